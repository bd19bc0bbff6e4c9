/*
 * Gson type token that reads a JSON array into an ArrayList of strings.
 */
package com.dranetor.jk.activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken2 extends TypeToken<ArrayList<String>> {}
