package com.dranetor.jk.activity;

import java.util.HashMap;

import reflect.TypeCapture;

public final class MapTypeTokenFour extends TypeCapture<HashMap<String, Object>> {}
