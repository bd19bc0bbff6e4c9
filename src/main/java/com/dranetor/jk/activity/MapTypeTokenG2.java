package com.dranetor.jk.activity;

import java.util.HashMap;

final public class MapTypeTokenG2 extends ufee1u638ufeadu62b.ufeddu628u640u642_2<HashMap<String, Object>> {
}
