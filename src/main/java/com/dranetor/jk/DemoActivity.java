/*
 * Sets up a screen whose system bars sit transparently over its toolbar, with icon tint following
 * the night setting. It also blanks the collapsing title and subtitle and makes the toolbar's
 * navigation button run the normal back action.
 */
package com.dranetor.jk;

import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDemoBinding;

public class DemoActivity extends BaseActivity<ActivityDemoBinding> {
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar _immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		// 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
		_immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		// Icons are dark whenever uiMode is anything but 33: 17 (normal type, night off) gives
		// dark icons, while 33 gives light ones. init then applies both settings.
		_immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		_immersionBar.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle("");
		
			binding.ctl.setSubtitle("");
			
		binding.toolbar.setNavigationOnClickListener(this::navigateBack);
	}
		
	private void navigateBack(View source) {
		
		onBackPressed();
	}

}
