package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenT extends reflect.TypeCapture<HashMap<String, Object>> {
}
