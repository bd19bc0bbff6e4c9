package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenG extends TypeCapture<HashMap<String, Object>> {
}
