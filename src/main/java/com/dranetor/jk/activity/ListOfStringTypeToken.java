package com.dranetor.jk.activity;

import java.util.ArrayList;

final public class ListOfStringTypeToken extends ufee1u638ufeadu62b.ufeddu628u640u642_2<ArrayList<String>> {
}
