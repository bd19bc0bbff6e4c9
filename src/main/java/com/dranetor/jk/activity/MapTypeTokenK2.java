package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenK2 extends reflect.TypeCapture<HashMap<String, Object>> {
}
