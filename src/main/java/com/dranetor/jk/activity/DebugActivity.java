/*
 * Shows the text carried by the intent extra and wires two listener objects to the toolbar and the
 * floating button. The two static methods take the activity as a parameter, so those listeners can
 * run its back and copy actions from outside.
 */
package com.dranetor.jk.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.view.View;

import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDebugBinding;
import app.listeners.ActivityClickListener;
import app.listeners.SettingsClickListener;

/**
 * Shows the debug text handed over in the intent; the button copies it.
 */
public class DebugActivity extends BaseActivity<ActivityDebugBinding> {
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 1));
		// Without that extra, getStringExtra returns null and the text view shows nothing.
		binding.text.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[]{})));
		binding.fab.setOnClickListener(new ActivityClickListener(this, 2));
	}
	
	public static void onButtonClick(DebugActivity activity, View view) {
		activity.onBackPressed();
	}
	
	/**
	 * Copies whatever the text view holds at the moment of the click, then confirms with a toast.
	 */
	public static void onDebugClick(DebugActivity activity, View view) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[] {}, new byte[]{}), activity.binding.text.getText()));
		ToastUtils.showToast(new byte[] {}, new byte[]{}, activity.context);
	}
}
