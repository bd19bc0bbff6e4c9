package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenR extends reflect.TypeCapture<HashMap<String, Object>> {
}
