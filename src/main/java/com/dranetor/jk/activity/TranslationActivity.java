/*
 * Translates the text typed into the edit field from one language to another through a web request
 * and shows the answer below it. The two language codes live in from and to, and the language
 * dialog, the swap handler and the request all read or change them. After each change,
 * showLanguages writes their display names onto the two language buttons. Clicks arrive through
 * the public static entry points, which pass the activity and the clicked view on to the private
 * handlers.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.ActivityClickListener;
import app.listeners.GenericClickListener;
import app.listeners.HomeToolsClickListener;
import app.listeners.ToolClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityTranslationBinding;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {

	/**
	 * The two-letter ISO 639 codes known to the runtime. The choice dialog lists them in this
	 * order, so a dialog index is also an index into this array.
	 */
	private static final String[] LANGUAGES = Locale.getISOLanguages();

	// language codes of the text and of the translation
	private String from = Locale.CHINESE.getLanguage();
	private String to = Locale.ENGLISH.getLanguage();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 11));
		// Both language buttons get the same kind of listener; chooseLanguage tells them apart by
		// comparing the clicked view with button1.
		binding.button1.setOnClickListener(new ToolClickListener(this, 8));
		binding.button2.setOnClickListener(new ToolClickListener(this, 8));
		binding.swap.setOnClickListener(new HomeToolsClickListener(this, 9));
		binding.button3.setOnClickListener(new ActivityClickListener(this, 7));
		showLanguages();
	}

	private void showLanguages() {
		// Display names come out in the device's default locale, so on an English device the code
		// "zh" shows as "Chinese".
		binding.button1.setText(new Locale(from).getDisplayLanguage());
		binding.button2.setText(new Locale(to).getDisplayLanguage());
	}

	private void chooseLanguage(View view) {
		// Fixed once, before the dialog opens: button1 sets the source language, and any other
		// view sets the target.
		final boolean source = view == binding.button1;
		String[] names = new String[LANGUAGES.length];
		// names runs parallel to LANGUAGES, so the dialog's index selects the matching code; for
		// example, picking the entry at index 3 stores LANGUAGES[3].
		for (int i = 0; i < LANGUAGES.length; i++) {
			names[i] = new Locale(LANGUAGES[i]).getDisplayLanguage();
		}
		new MaterialAlertDialogBuilder(this)
				.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.setItems(names, (dialog, which) -> {
					if (source) {
						from = LANGUAGES[which];
					} else {
						to = LANGUAGES[which];
					}
					// Relabels both buttons so they match the new choice.
					showLanguages();
				})
				.show();
	}

	private void swapLanguages(View view) {
		// A three-step swap through a temporary; the typed text and the last translation stay as
		// they are.
		String language = from;
		from = to;
		to = language;
		showLanguages();
	}

	private void translate(View view) {
		// A null or empty text only shows a toast and sends no request.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
			return;
		}
		if (AppUtils.isNetworkInterfaceUp()) {
			return;
		}
		// Both callbacks below close the loading dialog opened here, on success and on error.
		AppUtils.showLoadingDialog(context);
		UrlRequestBuilder builder = new UrlRequestBuilder();
		builder.url = StringDecoder.decode(new byte[]{}, new byte[]{});
		// LinkedHashMap keeps the three parameters in insertion order: the text, then the source
		// code, then the target code.
		builder.params = new LinkedHashMap<>();
		// String.valueOf copies the Editable's text as it is now, so later edits do not change
		// what is sent.
		builder.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(binding.textInputEditText.getText()));
		builder.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
		builder.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), to);
		builder.build().enqueue(new StringValueAdapter(1) {
			@Override
			public void onSuccess(Object response, int code) {
				AppUtils.loadingDialog.dismiss();
				try {
					// A body that is not a JSON object throws a Gson RuntimeException. An empty
					// body gives a null map, whose get throws a NullPointerException. Both land in
					// the catch below.
					HashMap<String, Object> reply = new Gson().fromJson((String) response, new TypeToken<HashMap<String, Object>>() {}.getType());
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					// A missing key does not throw: String.valueOf turns the null into the text
					// "null".
					binding.textview.setText(String.valueOf(reply.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
				} catch (RuntimeException e) {
					e.printStackTrace();
					binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}

			@Override
			public void onError(Exception e) {
				// The request failed: the dialog still closes, and a fixed message replaces the
				// result.
				AppUtils.loadingDialog.dismiss();
				binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		});
	}

	private void goBack(View view) {
		// Ends the screen the same way the system back key does.
		onBackPressed();
	}

	// Entry points used by the click listener classes
	public static void onLanguageClick(TranslationActivity activity, View view) {
		activity.chooseLanguage(view);
	}

	public static void onSwapClick(TranslationActivity activity, View view) {
		activity.swapLanguages(view);
	}

	public static void onTranslateClick(TranslationActivity activity, View view) {
		activity.translate(view);
	}

	public static void onActionClick(TranslationActivity activity, View view) {
		activity.goBack(view);
	}
}
