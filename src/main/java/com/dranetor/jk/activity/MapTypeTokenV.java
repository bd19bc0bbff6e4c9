package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenV extends reflect.TypeCapture<HashMap<String, Object>> {
}
