package com.dranetor.jk.activity;

import java.util.HashMap;

import reflect.TypeCapture;

public final class MapTypeTokenNine extends TypeCapture<HashMap<String, Object>> {}
