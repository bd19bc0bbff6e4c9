package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenY extends reflect.TypeCapture<HashMap<String, Object>> {
}
