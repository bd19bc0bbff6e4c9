/*
 * Gson type token that keeps the HashMap<String, Object> type for fromJson.
 */
package com.dranetor.jk.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeTokenG extends TypeToken<HashMap<String, Object>> {
}
