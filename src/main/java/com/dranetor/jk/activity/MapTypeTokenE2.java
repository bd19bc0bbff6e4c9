package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenE2 extends reflect.TypeCapture<HashMap<String, Object>> {
}
