package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenAC extends reflect.TypeCapture<HashMap<String, Object>> {
}
