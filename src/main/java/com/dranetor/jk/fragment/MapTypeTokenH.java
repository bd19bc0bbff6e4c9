package com.dranetor.jk.fragment;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenH extends TypeCapture<HashMap<String,Object>>{}
