/*
 * Gson type token for deserializing JSON arrays into ArrayList<String> with the element type kept.
 */
package com.dranetor.jk.activity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final public class ListOfStringTypeTokenB extends TypeToken<ArrayList<String>> {
}
