package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenAB extends reflect.TypeCapture<HashMap<String, Object>> {
}
