/*
 * Full-screen colour test: the system bars are hidden, and each tap on the root layout moves
 * through three background colours before closing the activity.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityScreenBinding;
import app.click.ExtractClickListener;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

	/**
	 * Number of colours shown so far, from 0 to 3.
	 */
	private int position = 0;

	@Override
    public void initActivity(Bundle savedInstanceState) {

		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentBar();
		immersionBar.fullScreen(true);
		immersionBar.init();

		binding.linear1.setOnClickListener(new ExtractClickListener(this, 5));
	}

	// each tap shows the next test colour; the tap after the last one closes the screen
	private void changeScreenColor(View _view) {

		// Checks run from 3 down to 0 so one tap advances one step; in ascending order a single
		// tap would cascade through every colour.
		if (position == 3) {
			finish();
		}

		if (position == 2) {
			// -1 is opaque white as an ARGB int.
			binding.linear1.setBackgroundColor(-1);
			position++;
		}

		if (position == 1) {
			binding.linear1.setBackgroundColor(-16776962);
			position++;
		}

		if (position == 0) {
			binding.linear1.setBackgroundColor(-16711935);
			position++;
		}
	}

    public static void onScreenClick(ScreenActivity activity, View view) {
        activity.changeScreenColor(view);
    }
}
