/*
 * Shows the signed-in user's profile from values held in shared preferences and picks one of two
 * looks depending on whether a stored string equals a fixed value. onInitView fills the views
 * once. refreshUser posts a multipart request and, on a matching reply, writes five preference
 * entries and applies the same view logic again. An EventBus MessageEvent triggers refreshUser,
 * and the input dialog calls it after a successful submit. EventBus registration in onCreate is
 * paired with unregistration in onDestroy, and static helpers at the end forward to the private
 * click handlers so listener classes outside this class can reach them.
 */
package com.dranetor.jk.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranetor.jk.R;
import com.dranetor.jk.activity.BrowserActivity;
import com.dranetor.jk.activity.DownloadActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.LoginActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeMeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import clicks.ActionClickListener;
import app.dialog.DialogFactory;
import event.MessageEvent;
import app.ui.handlers.ClickDispatcher;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener3;
import app.listeners.HomeMenuClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.ToolClickListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import android.text.Editable;
import android.text.TextWatcher;

public class HomeMeFragment extends BaseFragment<FragmentHomeMeBinding> {
	
	
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	
	@Override
	@SuppressLint("")
	public void onInitView(Bundle savedInstanceState, FragmentHomeMeBinding _binding, FragmentActivity _activity) {
		
		// The avatar URL is a prefix, then a stored preference value (with a default), then a
		// suffix. Glide crops it to a circle and caches it with AUTOMATIC, and the request builder
		// goes through ImageRequestHelper.apply with 300 and true before being loaded into the
		// icon view.
		android.support.v4.media.ImageRequestHelper.apply(300, true, Glide.with(context).load(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})
				+ context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})) + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})).circleCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(_binding.icon);
		_binding.name.setText(context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})));
		// The default "" plus the isEmpty check means a missing entry always takes the else
		// branch.
		String user = context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
		// Only the matching branch changes materialbutton1, vipTitle, vipDate and the visibility
		// of vipImg. The else branch sets just the size text and the other drawable, leaving those
		// views as the layout defines them.
		if (!user.isEmpty() && user.equals(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			_binding.size.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
			_binding.materialbutton1.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
			_binding.vipTitle.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
			// The date text is a stored value (empty when absent) followed by a fixed suffix.
			_binding.vipDate.setText(context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "") + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
			_binding.vipImg.setVisibility(View.VISIBLE);
			(Glide.with(context).load(R.drawable.ic_vip)).into(_binding.vipImg);
		}
		else {
			_binding.size.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
			(Glide.with(context).load(R.drawable.ic_vip_no)).into(_binding.vipImg);
		}
		// download and xiazai both get the number 13 but through different listener classes. Each
		// listener receives this fragment so it can call the static forwarding methods below.
		_binding.download.setOnClickListener(new ActionClickListener(this, 13));
		_binding.xiazai.setOnClickListener(new ClickDispatcher(this, 13));
		_binding.liuyan.setOnClickListener(new ActivityClickListener3(this, 12));
		_binding.kami.setOnClickListener(new HomeMenuClickListener(this, 14));
		_binding.qunliao.setOnClickListener(new SettingsClickListener(this, 10));
		_binding.materialbutton1.setOnClickListener(new ActivityClickListener(this, 10));
		
	}
	
	
	/**
	 * ThreadMode.MAIN delivers the event on the main thread, so refreshUser and its view updates
	 * run there. Only a null check is done on the event and its content is not read.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveMessageEvent(MessageEvent receiveMessage) {
		Objects.requireNonNull(receiveMessage);
		refreshUser();
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lasts from onCreate to onDestroy, so events arrive while the fragment
		// exists, whether or not it is shown. onShow and onHidden leave the registration alone.
		EventBus.getDefault().register(this);
		
	}
	
	
	@Override
	public void onShow() {
		
	}
	
	
	@Override
	public void onHidden() {
		
	}
	@Override
	public void lazyLoad() {
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		
	}
	private void refreshUser() {
		
		// The request is built and sent only when AppUtils.isNetworkInterfaceUp() returns false.
		// Otherwise the method does nothing.
		if (!AppUtils.isNetworkInterfaceUp()) {
			
			final ArrayList headers = new ArrayList<>();
			final String _url = bytetext.StringDecoder.decode(new byte[]{}, new byte[]{});
			final String key = bytetext.StringDecoder.decode(new byte[]{}, new byte[]{});
			// The stored value is wrapped in a StringBuilder and passed to UrlUtils.concat with
			// two byte arrays. The returned string is sent under key.
			StringBuilder builder = new StringBuilder()
					.append(context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
			final String value = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
			// LinkedHashMap keeps insertion order, so key is the first form field and the second
			// stored value comes after it.
			final Map<String, String> params = new LinkedHashMap<>();
			params.put(key, value);
			params.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}),
					context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
			// The body takes the URL, the two fields, null for the third argument and an empty
			// header list.
			MultipartBody multipartBody = new MultipartBody(_url, params, null, headers);
			new HttpCall(multipartBody).enqueue(new StringValueAdapter(1) {
				
				@Override
				public final void onSuccess(Object _param1, int _param2) {
					// The cast assumes the adapter hands over a String. Any other type would throw
					// ClassCastException here, outside the try.
					String response = (String) _param1;
					try {
						// Malformed JSON is caught below and only printed, leaving preferences and
						// views as they were.
						HashMap<String, Object> result = (HashMap<String, Object>) new Gson().fromJson(response, new MapTypeTokenA().getType());
						// String.valueOf turns a missing field into the text "null", so the
						// contains test runs on that text instead of throwing.
						if (String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							// apply() updates the in-memory preferences at once and writes to disk
							// later. That is why the read a few lines down already sees the new
							// values.
							context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
							context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
							context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
							context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
							context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})))).apply();
							// Repeats the test from onInitView, so both paths must stay in step
							// when the rule changes.
							String user = context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
							if (!user.isEmpty() && user.equals(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								// The binding field is used here because the callback runs after
								// onInitView has returned.
								binding.size.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
								binding.materialbutton1.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
								binding.vipTitle.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
								binding.vipDate.setText(context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "") + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
								binding.vipImg.setVisibility(View.VISIBLE);
								(Glide.with(context).load(R.drawable.ic_vip)).into(binding.vipImg);
							}
							else {
								binding.size.setText(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
								(Glide.with(context).load(R.drawable.ic_vip_no)).into(binding.vipImg);
							}
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
				}
				
				// Failures are ignored, so the views keep their previous values.
				@Override
				public final void onError(Exception _param1) {
					
					
				}
			});
		}
	}
	private void showRechargeDialog(View _v) {
		// Both buttons start with null listeners. Real listeners are attached in the show listener
		// below.
		final AlertDialog mdialog = new MaterialAlertDialogBuilder(context)
				.setPositiveButton(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), null)
				.setNegativeButton(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), null)
				.create();
		mdialog.setTitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
		mdialog.setMessage(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
		View view = View.inflate(context, R.layout.inputdialog, null);
		mdialog.setView(view);
		final TextInputLayout layout = view.findViewById(R.id.kari1);
		final TextInputEditText edittext = view.findViewById(R.id.kari);
		layout.setHint(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
		// Typing clears an error shown by a previous empty submit.
		edittext.addTextChangedListener(new InputErrorWatcher(layout));
		// Buttons are wired after showing so that the positive button does not close the dialog on its own.
		mdialog.setOnShowListener(dialog -> {
			final Button positiveButton = mdialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button negativeButton = mdialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			
			        positiveButton.setOnClickListener(v -> {
				// TextUtils.isEmpty treats null and zero length alike. An error is shown and the
				// dialog stays open.
				if (TextUtils.isEmpty(edittext.getText()) ) {
					layout.setError(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
					layout.setErrorEnabled(true);
				}
				else {
					// Same network condition as refreshUser. The shared loading dialog opens here
					// and is dismissed in both onSuccess and onError.
					if (!AppUtils.isNetworkInterfaceUp()) {
						
						AppUtils.showLoadingDialog(context);
						final ArrayList headers = new ArrayList<>();
						final String _url = bytetext.StringDecoder.decode(new byte[]{}, new byte[]{});
						final String key = bytetext.StringDecoder.decode(new byte[]{}, new byte[]{});
						// Three form fields are sent in insertion order: key with a stored value,
						// a second stored value, and the entered text last.
						final String value = context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
						final Map<String, String> params = new LinkedHashMap<>();
						params.put(key, value);
						params.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}),
								context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
						params.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}),
								String.valueOf(edittext.getText()));
						MultipartBody multipartBody = new MultipartBody(_url, params, null, headers);
						new HttpCall(multipartBody).enqueue(new StringValueAdapter(1) {
							
							@SuppressLint("")
							@Override
							public final void onSuccess(Object _param1, int _param2) {
								String response = (String) _param1;
								// Dismissed before parsing, so it closes even when the JSON is
								// malformed.
								AppUtils.loadingDialog.dismiss();
								try {
									HashMap<String, Object> result = (HashMap<String, Object>) new Gson().fromJson(response, new MapTypeTokenA().getType());
									// On a match the input dialog closes and refreshUser reloads
									// the profile. Otherwise a message dialog shows a response
									// field and the input dialog stays open for another try.
									if (String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
										mdialog.dismiss();
										refreshUser();
									}
									else {
										
										DialogFactory.create(context, String.valueOf(result.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})))).show();
										
									}
								} catch (JsonSyntaxException e) {
									e.printStackTrace();
								}
								
							}
							
							@Override
							public final void onError(Exception _param1) {
								AppUtils.loadingDialog.dismiss();
							}
							
						});
					}
				}
			});
			// Inside a lambda, this still refers to the fragment, so ToolClickListener gets the
			// fragment and not the dialog.
			negativeButton.setOnClickListener(new ToolClickListener(this, 12));
		});
		mdialog.show();
		// The window exists only after show(), so the width is changed afterwards.
		WindowManager.LayoutParams params = mdialog.getWindow().getAttributes();
		// Integer division happens first. For example, 1080 px gives 1080/10 = 108, then 108*9 =
		// 972, and 1085 px also gives 972.
		params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
		mdialog.getWindow().setAttributes(params);
	}
	
	private void logoutUser(View _v) {
		// Both entries are set to "" rather than removed. finishAffinity then closes every
		// activity in this task before LoginActivity is started.
		context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "").apply();
		context.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.MODE_PRIVATE).edit().putString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "").apply();
		context.finishAffinity();
		startActivity(new Intent(context, LoginActivity.class));
	}
	
	private void openDownloadPage(View _v) {
		startActivity(new Intent(context, DownloadActivity.class));
	}
	
	private void openBrowserConfig(View _v) {
		Intent browser = new Intent();
		browser.setClass(context, BrowserActivity.class);
		// The extra value comes from the static FirstActivity.config map. A missing key becomes
		// the text "null" through String.valueOf.
		browser.putExtra(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}),
				String.valueOf(FirstActivity.config.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))));
		startActivity(browser);
	}
	
	private void openConfigUri(View _v) {
		// If no app handles the action and URI, startActivity throws ActivityNotFoundException,
		// and that is not caught here.
		Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))));
		Intent intent = new Intent();
		intent.setAction(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setData(uri);
		context.startActivity(intent);
	}
	
	private void openVipPage(View _v) {
		context.startActivity(new Intent(context, VipActivity.class));
	}
	
	private void openContactUri(View _v) {
		
		// The config value is read the same way as in openBrowserConfig and handed to
		// AppUtils.openUri.
		AppUtils.openUri(context, String.valueOf(FirstActivity.config.get(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))));
	}
	/**
	 * The static forwarding methods take the fragment explicitly so classes outside can reach
	 * these private handlers without holding their own reference.
	 */
	public static void openConfigUrl(HomeMeFragment fragment, View _v) {
		fragment.openConfigUri(_v);
	}
	public static void logout(HomeMeFragment fragment, View _v) {
		fragment.logoutUser(_v);
	}
	public static void openDownload(HomeMeFragment fragment, View _v) {
		fragment.openDownloadPage(_v);
	}
	public static void openBrowser(HomeMeFragment fragment, View _v) {
		fragment.openBrowserConfig(_v);
	}
	public static void showInputDialog(HomeMeFragment fragment, View _v) {
		fragment.showRechargeDialog(_v);
	}
	public static void openVip(HomeMeFragment fragment, View _v) {
		fragment.openVipPage(_v);
	}
	public static void openContact(HomeMeFragment fragment, View _v) {
		fragment.openContactUri(_v);
	}

	// Clears the input error as soon as the text is about to change.
	public static final class InputErrorWatcher implements TextWatcher {
		/**
		 * Holds the layout whose error it clears. Only beforeTextChanged acts; the other two
		 * callbacks are empty.
		 */
		public InputErrorWatcher(TextInputLayout textInputLayout) {
			layout = textInputLayout;
		}
		public final TextInputLayout layout;

		@Override
		public final void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {

		}

		@Override
		public final void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
			// Disabling the error hides its text and frees its space. The next empty submit turns
			// it back on.
			layout.setErrorEnabled(false);

		}

		@Override
		public final void afterTextChanged(Editable _param1) {

		}
	}
}
