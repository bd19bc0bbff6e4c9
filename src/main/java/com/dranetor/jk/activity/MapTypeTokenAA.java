package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenAA extends reflect.TypeCapture<HashMap<String, Object>> {
}
