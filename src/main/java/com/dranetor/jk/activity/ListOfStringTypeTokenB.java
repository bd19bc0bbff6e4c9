package com.dranetor.jk.activity;

import java.util.ArrayList;

final public class ListOfStringTypeTokenB extends reflect.TypeCapture<ArrayList<String>> {
}
