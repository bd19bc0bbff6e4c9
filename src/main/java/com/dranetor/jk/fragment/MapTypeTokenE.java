package com.dranetor.jk.fragment;

import reflect.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenE extends TypeCapture<HashMap<String,Object>>{}
