/*
 * Shows the scrolling text full screen, using the content, color, size and speed extras that
 * LedActivity's preview puts. Each int setting falls back to a default when its extra is missing:
 * white text, size 120, speed 12 and a black background. A missing text extra gives null content,
 * because getStringExtra has no default.
 */
package com.dranetor.jk.activity;

import android.graphics.Color;
import android.os.Bundle;

import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentBar();
		immersionBar.fullScreen(true);
		immersionBar.init();
		binding.mv.setContent(getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[]{})));
		binding.mv.setTextColor(getIntent().getIntExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), Color.WHITE));
		binding.mv.setTextSize(getIntent().getIntExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), 120));
		binding.mv.setTextSpeed(getIntent().getIntExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), 12));
		binding.mv.setBackgroundColor(getIntent().getIntExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), Color.BLACK));
	}
}
