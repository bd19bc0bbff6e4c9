package com.dranetor.jk.activity;

import app.util.StringValueAdapter;

/**
 * The reply callback of DictionaryActivity's first look-up: it keeps the screen for the
 * callbacks of the second request (VideoPlayerHolder, DictionaryResponseCallback).
 */
public abstract class DictionaryCallback extends StringValueAdapter {
    public final DictionaryActivity activity;

    public DictionaryCallback(DictionaryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
