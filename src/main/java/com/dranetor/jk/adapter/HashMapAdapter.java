package com.dranetor.jk.adapter;

import java.util.HashMap;

public final class HashMapAdapter extends generic.TypedAdapter<HashMap<String, Object>> {

}
