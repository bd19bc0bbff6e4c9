package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenP extends TypeCapture<HashMap<String, Object>> {
}
