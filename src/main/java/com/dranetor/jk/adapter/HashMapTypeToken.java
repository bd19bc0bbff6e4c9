/*
 * A Gson type token for a map from String keys to any JSON values.
 */
package com.dranetor.jk.adapter;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {

}
