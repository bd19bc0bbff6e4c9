package com.dranetor.jk.activity;

import java.util.HashMap;

public final class AppDetailsActivity$1$1 extends reflect.TypeCapture<HashMap<String, Object>> {}
