package com.dranetor.jk.activity;

import java.util.ArrayList;

import reflect.TypeCapture;

public final class StringListTypeToken2 extends TypeCapture<ArrayList<String>> {}
