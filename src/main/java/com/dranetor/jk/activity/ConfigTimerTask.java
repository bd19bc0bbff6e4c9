/*
 * Timer task whose every tick posts a new BackgroundTask, holding this task and the number 1, onto
 * the FirstActivity's UI thread.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;

import java.util.TimerTask;

import app.callback.BackgroundTask;

public final class ConfigTimerTask
extends TimerTask {

	public final FirstActivity activity;

	public ConfigTimerTask(FirstActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("")
	@Override
	public void run() {
		activity.runOnUiThread(new BackgroundTask(this, 1));
	}
}
