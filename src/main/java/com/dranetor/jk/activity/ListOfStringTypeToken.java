package com.dranetor.jk.activity;

import java.util.ArrayList;

final public class ListOfStringTypeToken extends reflect.TypeCapture<ArrayList<String>> {
}
