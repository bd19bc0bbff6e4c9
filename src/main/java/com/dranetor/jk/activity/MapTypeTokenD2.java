package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenD2 extends reflect.TypeCapture<HashMap<String, Object>> {
}
