package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenH extends TypeCapture<HashMap<String, Object>> {
}
