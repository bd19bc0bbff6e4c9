package com.dranetor.jk.fragment;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenK extends TypeCapture<HashMap<String,Object>>{}
