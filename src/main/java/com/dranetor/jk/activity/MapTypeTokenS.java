package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenS extends reflect.TypeCapture<HashMap<String, Object>> {
}
