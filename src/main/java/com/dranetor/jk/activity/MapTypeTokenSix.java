package com.dranetor.jk.activity;

import java.util.HashMap;

import reflect.TypeCapture;

public final class MapTypeTokenSix extends TypeCapture<HashMap<String, Object>> {}
