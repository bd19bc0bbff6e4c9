package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenW extends reflect.TypeCapture<HashMap<String, Object>> {
}
