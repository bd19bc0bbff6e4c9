package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenU extends reflect.TypeCapture<HashMap<String, Object>> {
}
