package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeTokenF extends TypeCapture<ArrayList<HashMap<String, Object>>> {
}
