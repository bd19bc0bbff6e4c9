/*
 * Gson type token that keeps the ArrayList<String> type for fromJson.
 */
package com.dranetor.jk.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeTokenB extends TypeToken<ArrayList<String>> {
}
