package com.dranetor.jk.adapter;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class HashMapAdapter extends TypeToken<HashMap<String, Object>> {

}
