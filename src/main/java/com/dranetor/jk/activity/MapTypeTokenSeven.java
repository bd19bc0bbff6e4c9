package com.dranetor.jk.activity;

import java.util.HashMap;

import generic.TypeHolder;

public final class MapTypeTokenSeven extends TypeHolder<HashMap<String, Object>> {}
