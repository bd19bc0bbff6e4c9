package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenJ extends TypeCapture<HashMap<String, Object>> {
}
