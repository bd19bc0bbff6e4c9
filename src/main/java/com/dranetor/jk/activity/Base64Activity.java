/*
 * Converts the input text to and from Base64 and shows the result in a text view that can be
 * copied to the clipboard. initActivity styles the system bars, sets the toolbar titles, and
 * attaches listener objects to the navigation icon, both buttons and the copy control. Encode and
 * decode follow the same steps: reject empty input with a toast, begin an AutoTransition on the
 * root, call the conversion helper with a decoded charset name, and show a decoded fallback
 * message if anything throws.
 */
package com.dranetor.jk.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener4;
import app.listeners.HomeToolsClickListener;
import app.listeners.ToolClickListener;
import app.navigation.NavigationClickListener;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityBase64Binding;

import java.io.UnsupportedEncodingException;

public class Base64Activity extends BaseActivity<ActivityBase64Binding> {
	

	

	private void onDecodeClick(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		} else {
			// Beginning the transition before setText animates any change in the output's size.
			TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
			try {
				// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which falls
				// through to the catch and replaces the output with the fallback message.
				binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), StringDecoder.decode(new byte[]{}, new byte[]{})));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	private void onEncodeClick(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		} else {
			TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
			try {
				// Base64.DEFAULT wraps long output and ends it with a newline, so for example "hi"
				// in UTF-8 shows as "aGk=" followed by a line break.
				binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), StringDecoder.decode(new byte[]{}, new byte[]{})));
			} catch (Exception e) {
				e.printStackTrace();
				// Only exceptions the helper lets through land here; an unsupported charset is
				// handled inside the helper and shows empty text instead.
				binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}


	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new ToolClickListener(this, 1));
		binding.button1.setOnClickListener(new ActivityClickListener4(this, 0));
		binding.button2.setOnClickListener(new NavigationClickListener(this, 1));
		binding.copy.setOnClickListener(new HomeToolsClickListener(this, 0));
	}




	/**
	 * Decodes with Base64.DEFAULT and builds a string in the given charset, using a decoded
	 * default when charset is null or empty. An unsupported charset returns an empty string, while
	 * malformed input throws to the caller; for example "aGk=" with UTF-8 gives "hi".
	 */
	private String base64Decode(String text, String charset) {
		String charset2 = charset;
		if (TextUtils.isEmpty(charset)) {
			charset2 = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		byte[] bytes = Base64.decode(text, Base64.DEFAULT);
		try {
			return new String(bytes,charset2);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Encodes the text's bytes in the chosen charset, or in the decoded default when charset is
	 * empty, and returns Base64.DEFAULT output; an unsupported charset returns an empty string.
	 */
	private String base64Encode(String text, String charset) {
		String charset2 = charset;
		if (TextUtils.isEmpty(charset)) {
			charset2 = StringDecoder.decode(new byte[]{}, new byte[]{});
		}
		try {
			return Base64.encodeToString(text.getBytes(charset2), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}
	

	
	private void onBackClick(View view) {
		onBackPressed();
	}
	
	/**
	 * Copies whatever the output view shows, fallback messages included, then confirms with a
	 * dialog.
	 */
	private void onCopyClick(View view) {
		// The result is cast straight to ClipboardManager, so the decoded name has to select the
		// clipboard service.
		ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The clip label is a decoded constant, and only the output text's plain string value is
		// stored.
		ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), binding.textview.getText().toString());
		cm.setPrimaryClip(clip);
		DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
	}

	// Entry points used by the click listener classes
	public static void handleCopyClick(Base64Activity activity, View view) {
		// Like the other static handle methods, this forwards the activity and view unchanged so
		// outside code can reach a private handler.
		activity.onCopyClick(view);
	}

	public static void handleEncodeClick(Base64Activity activity, View view) {
		activity.onEncodeClick(view);
	}

	public static void handleBackClick(Base64Activity activity, View view) {
		activity.onBackClick(view);
	}

	public static void handleDecodeClick(Base64Activity activity, View view) {
		activity.onDecodeClick(view);
	}
	
}
