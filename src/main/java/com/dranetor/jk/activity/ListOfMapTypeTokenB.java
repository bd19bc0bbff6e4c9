package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

final public class ListOfMapTypeTokenB extends reflect.TypeCapture<ArrayList<HashMap<String, Object>>> {
}
