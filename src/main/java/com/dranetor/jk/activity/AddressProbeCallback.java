/*
 * Takes a successful string result and posts it, with the stored key and the constant 1, to a
 * ShortVideoRunnable on the owner activity's UI thread. Errors are dropped silently.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.listeners.ShortVideoRunnable;
import app.util.StringValueAdapter;

final public class AddressProbeCallback extends StringValueAdapter {
    final public ShortVideoCallback owner;
    final public String key;
    public AddressProbeCallback(ShortVideoCallback owner, String key) {
        super(0);
        this.owner=owner;
        this.key=key;
    }
    @SuppressLint("")
    @Override
    public void onSuccess(Object string , int flag) {
        // The result must be a String, or the cast throws ClassCastException.
        // owner.activity.context must be an Activity, since runOnUiThread is reached through that
        // cast.
        String data=(String) string;
        ((Activity)owner.activity.context).runOnUiThread(new ShortVideoRunnable(this, data, key, 1));
    }
    @Override
    public void onError(Exception e) {
    }
}
