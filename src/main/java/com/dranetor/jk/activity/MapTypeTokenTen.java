package com.dranetor.jk.activity;

import java.util.HashMap;

import reflect.TypeCapture;

public final class MapTypeTokenTen extends TypeCapture<HashMap<String, Object>> {}
