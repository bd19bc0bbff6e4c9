/*
 * Handles the reply to a request whose callback holds a ConfigTimerTask. The String response is
 * parsed into a map and one of its fields is tested for containing a fixed text. On a match,
 * stored preference values and response fields are written to SharedPreferences and MainActivity
 * starts; otherwise LoginActivity starts. Each branch first shows a dialog on the task's
 * FirstActivity.
 */
package com.dranetor.jk.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import app.dialog.DialogFactory;
import app.util.StringValueAdapter;

public final class ConfigCallback
extends StringValueAdapter {

	/**
	 * Supplies the FirstActivity used for preferences, dialogs and starting the next screen.
	 */
	public final ConfigTimerTask timerTask;

	public ConfigCallback(ConfigTimerTask timerTask) {
		super(1);
		this.timerTask = timerTask;
	}

	@Override
	public void onError(Exception e) {
	}

	@Override
	public void onSuccess(Object _response, int _requestCode) {
		String response = (String) _response;
		try {
			// A malformed response throws JsonSyntaxException, which is caught at the end, so
			// neither branch runs.
			HashMap<String, Object> data = new Gson().fromJson(response, new MapTypeTokenD().getType());

			// String.valueOf turns a missing field into the text "null", which is then tested with
			// contains like any other value.
			if (String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))
			.contains(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				// These two writes copy values already held in preferences, or an empty string
				// when absent, to other keys. Each line opens the preferences and applies its own
				// edit; apply updates memory at once and writes to disk in the background.
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), ""))).apply();
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), ""))).apply();
				// The next five writes store response fields as strings, so a missing field is
				// stored as "null".
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).apply();
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).apply();
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).apply();
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).apply();
				timerTask.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(data.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))).apply();
				DialogFactory.create(timerTask.activity, bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})).show();
				timerTask.activity.startActivity(new Intent(timerTask.activity, MainActivity.class));
			}
			else {
				DialogFactory.create(timerTask.activity, bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})).show();
				timerTask.activity.startActivity(new Intent(timerTask.activity, LoginActivity.class));
			}
		} catch (JsonSyntaxException e) {e.printStackTrace();}
	}
}
