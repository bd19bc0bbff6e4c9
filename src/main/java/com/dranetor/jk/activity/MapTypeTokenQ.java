package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenQ extends reflect.TypeCapture<HashMap<String, Object>> {
}
