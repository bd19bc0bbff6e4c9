/*
 * Converts the typed text to Morse code or back with one MorseCode instance and shows the result
 * under the input. The copy button puts that result on the clipboard and confirms with a dialog.
 * The private actions are reached through static entry points whose names differ from what they
 * do: onMorseClick encodes, onActionClick decodes, onButtonClick copies and onViewClick goes back.
 */
package com.dranetor.jk.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener3;
import app.listeners.HomeMenuClickListener;
import app.listeners.SettingsClickListener;
import app.ui.handlers.ClickDispatcher;
import app.util.MorseCode;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityMorseBinding;

public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

	/**
	 * One instance serves both directions for the life of the screen.
	 */
	private final MorseCode morseCode = new MorseCode();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 4));
		binding.button1.setOnClickListener(new ActivityClickListener3(this, 5));
		binding.button2.setOnClickListener(new HomeMenuClickListener(this, 5));
		binding.copy.setOnClickListener(new SettingsClickListener(this, 4));
	}

	private void encode(View view) {
		// Empty input shows a toast and leaves the previous result in place.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		} else {
			TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
			// The input is encoded untrimmed, while decode trims it first.
			binding.textview.setText(morseCode.encode(String.valueOf(binding.textInputEditText.getText())));
		}
	}

	private void decode(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		} else {
			TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
			try {
				// Any exception from decode, such as an unknown sequence, is logged and replaced
				// by fixed text instead of leaving the screen.
				binding.textview.setText(morseCode.decode(String.valueOf(binding.textInputEditText.getText()).trim()));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	private void goBack(View view) {
		onBackPressed();
	}

	private void copyResult(View view) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copies the current result, which is empty if nothing has been converted yet.
		cm.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), binding.textview.getText().toString()));
		DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
	}

	// Entry points used by the click listener classes
	public static void onViewClick(MorseActivity activity, View view) {
		activity.goBack(view);
	}

	public static void onMorseClick(MorseActivity activity, View view) {
		activity.encode(view);
	}

	public static void onActionClick(MorseActivity activity, View view) {
		activity.decode(view);
	}

	public static void onButtonClick(MorseActivity activity, View view) {
		activity.copyResult(view);
	}
}
