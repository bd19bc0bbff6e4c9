package com.dranetor.jk.fragment;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenM extends TypeCapture<HashMap<String,Object>>{}
