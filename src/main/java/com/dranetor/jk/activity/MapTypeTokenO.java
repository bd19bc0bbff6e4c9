package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenO extends TypeCapture<HashMap<String, Object>> {
}
