/*
 * Captures ArrayList<HashMap<String, Object>> as a Gson type for generic deserialization.
 */
package com.dranetor.jk.activity;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

final public class ListOfMapTypeTokenO extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
