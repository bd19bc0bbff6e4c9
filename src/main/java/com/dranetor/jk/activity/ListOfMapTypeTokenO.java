package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

final public class ListOfMapTypeTokenO extends ufee1u638ufeadu62b.ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {
}
