/*
 * Full-screen ruler that makes the status and navigation bars transparent, then sets the ruler
 * view's unit type to 1.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityRulerBinding;

public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

	@Override
    public void initActivity(Bundle savedInstanceState) {

		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentBar();
		immersionBar.init();

		binding.rulerView.setUnitType(1);
	}
}
