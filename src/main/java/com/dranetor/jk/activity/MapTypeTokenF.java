package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenF extends TypeCapture<HashMap<String, Object>> {
}
