/*
 * Gson type token that reads JSON into a list of string-keyed maps.
 */
package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapListTypeTokenTwo extends TypeToken<ArrayList<HashMap<String, Object>>> {}
