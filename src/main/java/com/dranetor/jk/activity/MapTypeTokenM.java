package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenM extends TypeCapture<HashMap<String, Object>> {
}
