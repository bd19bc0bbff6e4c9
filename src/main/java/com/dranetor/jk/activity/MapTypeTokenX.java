package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenX extends reflect.TypeCapture<HashMap<String, Object>> {
}
