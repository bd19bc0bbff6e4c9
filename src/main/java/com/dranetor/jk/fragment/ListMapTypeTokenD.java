package com.dranetor.jk.fragment;

import reflect.TypeCapture;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeTokenD extends TypeCapture<ArrayList<HashMap<String,Object>>>{}
