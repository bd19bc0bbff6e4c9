package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeTokenE extends TypeCapture<ArrayList<HashMap<String, Object>>> {
}
