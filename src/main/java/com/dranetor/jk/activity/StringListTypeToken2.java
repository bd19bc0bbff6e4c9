package com.dranetor.jk.activity;

import java.util.ArrayList;

import generic.TypeHolder;

public final class StringListTypeToken2 extends TypeHolder<ArrayList<String>> {}
