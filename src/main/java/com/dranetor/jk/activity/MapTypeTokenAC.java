/*
 * Gson type token for a String-keyed map of arbitrary values.
 */
package com.dranetor.jk.activity;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

final public class MapTypeTokenAC extends TypeToken<HashMap<String, Object>> {
}
