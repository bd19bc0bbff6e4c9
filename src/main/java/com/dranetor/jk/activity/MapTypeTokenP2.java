/*
 * Captures HashMap<String, Object> as a Gson type for deserializing JSON objects.
 */
package com.dranetor.jk.activity;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

final public class MapTypeTokenP2 extends TypeToken<HashMap<String, Object>> {
}
