package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenI extends TypeCapture<HashMap<String, Object>> {
}
