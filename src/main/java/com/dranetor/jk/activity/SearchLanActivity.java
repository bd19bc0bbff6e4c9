/*
 * Finds resources through a share link: the user enters text, picks one entry from the shared
 * FirstActivity.lanzou list, and the activity fetches that entry's page, pulls a token from it and
 * posts the token with the entered text to an endpoint built from the entry's URL.
 * openLanzouDialog validates the input and shows a single-choice dialog of the entries.
 * chooseLanzou reads the checked entry, stores its URL in the url field and starts two chained
 * requests, the second handled by LanAppListCallback. onCreate must run first, since both handlers
 * read the binding.
 */
package com.dranetor.jk.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DialogStyler;
import androidx.concurrent.futures.MapOutline;

import bytetext.StringDecoder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.databinding.ActivitySearchLanBinding;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import app.listeners.DialogChoiceListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.SettingsClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import com.dranetor.jk.R;

/**
 * 通过蓝奏云分享链接查找资源
 */
public class SearchLanActivity extends AppCompatActivity {

	HashMap<String, Object> map = new HashMap<>();
	public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Set by chooseLanzou and read back in the first request's callback as
	 * SearchLanActivity.this.url, because a local variable of the same name shadows it there.
	 */
	public String url;

	ActivitySearchLanBinding binding;


	private void openLanzouDialog(View view) {
		//当输入查询内容为空时提示输入
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			binding.textInputLayout.setError(StringDecoder.decode(new byte[]{}, new byte[]{}));
			binding.textInputLayout.setErrorEnabled(true);
			return;
		}
		//展示蓝奏云信息
		String[] flags = new String[FirstActivity.lanzou.size()];
		for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
			HashMap<String, Object> map = FirstActivity.lanzou.get(i);
			flags[i] = MapOutline.decodedValue(new byte[]{}, new byte[]{}, map);
		}

		// Item 0 is preselected and no item listener is given; the choice is read from the list
		// view only when the positive button is handled.
		AlertDialog mAlertDialog = new MaterialAlertDialogBuilder(this)
				.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}),new DialogChoiceListener(this,0))
				.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
				.setSingleChoiceItems(flags, 0, null)
				.create();

		mAlertDialog.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

		// The width is changed after show(), so the dialog's own layout on showing does not
		// replace it.
		mAlertDialog.show();

		//修改dialog宽度
		WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
		// Integer division comes first, so the result is a whole number near 90% of the screen:
		// 1080 / 10 * 9 = 972, and 1085 gives 108 * 9 = 972 as well.
		params.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
		DialogStyler.applyStyle(mAlertDialog, params, R.style.AnimationDialog);
	}

	
	private void chooseLanzou(DialogInterface dialog, int which) {
		// The checked position is -1 when no row is checked, which the guard skips.
		int chooseNum = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
		if (chooseNum != -1) {
			HashMap<String, Object> map = FirstActivity.lanzou.get(chooseNum);
			url = MapOutline.decodedValue(new byte[]{}, new byte[]{}, map);

			AppUtils.showLoadingDialog(this);
			UrlRequestBuilder builder = new UrlRequestBuilder();
			builder.url = url;
			// The header value is the system WebView's default user agent, so the page request
			// carries it.
			builder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(this));
			builder.build().enqueue(new SearchLanCallback(this, chooseNum) {

				@Override
				public void onSuccess(Object response, int statusCode) {
					String scstr1 = (String) response;

					try {
						// The token is cut from the fetched page by AppUtils.extractBetween with
						// two markers; a second pair below narrows it to the posted type value.
						String token = AppUtils.extractBetween(scstr1,
								StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}));

						//设置网络访问
						ArrayList file = new ArrayList<>();
						// This local url shadows the field; the endpoint's middle part is taken
						// from the field value stored above.
						final String url = StringDecoder.decode(new byte[]{}, new byte[]{})
								+ AppUtils.extractBetween(SearchLanActivity.this.url,
								StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}))
								+ StringDecoder.decode(new byte[]{}, new byte[]{});
						final String post_key_type = StringDecoder.decode(new byte[]{}, new byte[]{});
						final String post_key_type_value = AppUtils.extractBetween(token,
								StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}));
						final String post_key_key = StringDecoder.decode(new byte[]{}, new byte[]{});
						final String post_key_key_value = String.valueOf(binding.textInputEditText.getText());

						Map params = new LinkedHashMap<>();
						params.put(post_key_type, post_key_type_value);
						params.put(post_key_key, post_key_key_value);

						// Here this is the anonymous SearchLanCallback, not the activity.
						new HttpCall(new MultipartBody(url, params, null, file)).enqueue(new LanAppListCallback(this));

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(Exception t) {
					// A failed page fetch just closes the loading dialog, and the second request
					// is never sent.
					AppUtils.loadingDialog.dismiss();
				}
			});
		}
	}

	private void goBack(View v) {
		onBackPressed();
	}

	public static void showLanzouDialog(SearchLanActivity _this, View _view) {
		_this.openLanzouDialog(_view);
	}

	public static void onBackClick(SearchLanActivity _this, View _view) {
		_this.goBack(_view);
	}

	/**
	 * The which argument is passed on, but chooseLanzou ignores it and reads the list view's
	 * checked position instead.
	 */
	public static void onLanzouItemSelected(SearchLanActivity _this, DialogInterface _dialog, int _which) {
		_this.chooseLanzou(_dialog, _which);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySearchLanBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		//沉浸式状态栏
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarColor(R.color.status_bar);
		immersionBar.autoDarkModeEnable(true);
		immersionBar.navigationBarColor(com.dranetor.jk.R.color.main_bg);
		immersionBar.init();

		binding.toolBar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		setSupportActionBar(binding.toolBar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolBar.setNavigationOnClickListener(new HomeMenuClickListener(this, 9));
		binding.rv.setItemViewCacheSize(9999);

		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int st, int a, int c) {
				// Hides the empty-input error as soon as the user starts editing.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void onTextChanged(CharSequence s, int st, int b, int c) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		binding.fab.setOnClickListener(new SettingsClickListener(this, 7));
	}

}
