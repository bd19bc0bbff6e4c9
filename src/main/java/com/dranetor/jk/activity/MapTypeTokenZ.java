package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenZ extends reflect.TypeCapture<HashMap<String, Object>> {
}
