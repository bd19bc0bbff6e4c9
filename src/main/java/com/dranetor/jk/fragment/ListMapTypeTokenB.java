/*
 * Gson type token for reading JSON into ArrayList<HashMap<String,Object>>.
 */
package com.dranetor.jk.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListMapTypeTokenB extends TypeToken<ArrayList<HashMap<String,Object>>>{}
