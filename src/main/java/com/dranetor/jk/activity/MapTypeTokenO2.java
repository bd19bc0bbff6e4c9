package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenO2 extends reflect.TypeCapture<HashMap<String, Object>> {
}
