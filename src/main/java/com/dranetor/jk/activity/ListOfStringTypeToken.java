/*
 * Captures ArrayList<String> as a Gson type, which keeps the element type for deserialization.
 */
package com.dranetor.jk.activity;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

final public class ListOfStringTypeToken extends TypeToken<ArrayList<String>> {
}
