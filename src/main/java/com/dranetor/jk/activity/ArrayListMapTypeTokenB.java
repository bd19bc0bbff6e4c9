/*
 * Gson type token that keeps the ArrayList<HashMap<String, Object>> type for parsing.
 */
package com.dranetor.jk.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArrayListMapTypeTokenB extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
