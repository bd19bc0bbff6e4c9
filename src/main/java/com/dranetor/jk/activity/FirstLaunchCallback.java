/*
 * Handles the startup check reply by parsing the JSON string into a map and testing whether one
 * decoded field's text contains a decoded marker. On a match it saves several values into private
 * SharedPreferences, shows a dialog and opens MainActivity. Otherwise it shows a dialog and opens
 * LoginActivity. Each preference write uses its own editor and apply(), so the writes finish
 * asynchronously. Neither branch finishes the current activity.
 */
package com.dranetor.jk.activity;

import android.content.Intent;

import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.util.StringValueAdapter;

import java.util.HashMap;

public final class FirstLaunchCallback extends StringValueAdapter {
    /**
     * Gives access to the activity used for preferences, dialogs and navigation.
     */
    public final FirstActivity.ConfigReply parent;

    public FirstLaunchCallback(FirstActivity.ConfigReply parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object result, int code) {
        String response = (String) result;

        try {
            HashMap map = (HashMap) (new Gson()).fromJson(response, (new MapTypeTokenG2()).getType());
            // String.valueOf turns a missing field into the text null instead of throwing, so this
            // test does not fail when the field is absent.
            if (String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Reads a stored string, with empty as the default when it is absent, and writes
                // it under a decoded key; mode 0 is Context.MODE_PRIVATE.
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))).apply();
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))).apply();
                // Response values are stored as text, so a missing field is saved as the string
                // null.
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
                this.parent.activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).edit()
                        .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
                // The dialog is shown on this activity first, then the next screen starts on top
                // of it.
                DialogFactory.create(this.parent.activity, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                this.parent.activity.startActivity(new Intent(this.parent.activity, MainActivity.class));
            } else {
                // Uses the same dialog-then-start order as the matching branch, but goes to
                // LoginActivity.
                DialogFactory.create(this.parent.activity, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                this.parent.activity.startActivity(new Intent(this.parent.activity, LoginActivity.class));
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged, so no dialog appears, nothing new is stored and no
            // screen is started.
            e.printStackTrace();
        }

    }

    /**
     * A failed request is ignored: no dialog, no navigation and nothing stored.
     */
    @Override
    public final void onError(Exception e) {
    }
}
