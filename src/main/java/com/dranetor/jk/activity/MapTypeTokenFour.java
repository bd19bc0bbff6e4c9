/*
 * Gson type token that reads a JSON object into a string-keyed HashMap.
 */
package com.dranetor.jk.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapTypeTokenFour extends TypeToken<HashMap<String, Object>> {}
