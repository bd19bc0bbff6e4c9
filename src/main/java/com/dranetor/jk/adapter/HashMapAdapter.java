package com.dranetor.jk.adapter;

import java.util.HashMap;

public final class HashMapAdapter extends reflect.TypeCapture<HashMap<String, Object>> {

}
