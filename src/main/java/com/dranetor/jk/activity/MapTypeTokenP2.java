package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenP2 extends reflect.TypeCapture<HashMap<String, Object>> {
}
