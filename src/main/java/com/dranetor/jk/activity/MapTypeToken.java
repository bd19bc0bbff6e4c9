package com.dranetor.jk.activity;

import java.util.HashMap;

import generic.TypeHolder;

public final class MapTypeToken extends TypeHolder<HashMap<String, Object>> {}
