package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeCapture;

public final class MapListTypeToken extends TypeCapture<ArrayList<HashMap<String, Object>>> {}
