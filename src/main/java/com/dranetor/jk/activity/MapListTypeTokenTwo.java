package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

import generic.TypeHolder;

public final class MapListTypeTokenTwo extends TypeHolder<ArrayList<HashMap<String, Object>>> {}
