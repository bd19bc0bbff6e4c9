package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeCapture;

public final class MapListTypeTokenThree extends TypeCapture<ArrayList<HashMap<String, Object>>> {}
