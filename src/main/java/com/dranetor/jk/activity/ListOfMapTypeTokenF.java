package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

final public class ListOfMapTypeTokenF extends reflect.TypeCapture<ArrayList<HashMap<String, Object>>> {
}
