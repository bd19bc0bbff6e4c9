/*
 * Gson type token that captures HashMap<String,Object> as a runtime Type.
 */
package com.dranetor.jk.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeTokenI extends TypeToken<HashMap<String,Object>>{}
