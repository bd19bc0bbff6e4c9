package com.dranetor.jk.fragment;

import reflection.TypeCapture;

import java.util.HashMap;

public final class MapTypeTokenB extends TypeCapture<HashMap<String,Object>>{}
