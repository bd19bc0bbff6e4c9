package com.dranetor.jk.activity;

import java.util.HashMap;

import generic.TypeHolder;

public final class MapTypeTokenTen extends TypeHolder<HashMap<String, Object>> {}
