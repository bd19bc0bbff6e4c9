package com.dranetor.jk.activity;

import reflect.TypeCapture;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeCapture<ArrayList<String>> {
}
