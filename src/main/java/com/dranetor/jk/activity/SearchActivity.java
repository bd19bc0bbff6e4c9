/*
 * Lets the user type a query and, on the search action, posts it as a multipart form to a fixed
 * endpoint, then shows the returned list in a RecyclerView. onCreate inflates the binding, styles
 * the status and navigation bars, sets up the toolbar and wires the input watcher and button
 * listeners, so it must run before search reads the binding. search checks the input, shows a
 * loading dialog and sends the request; its callback dismisses the dialog, parses the JSON and
 * either installs an AppListAdapter over the reversed result list or shows a message dialog.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.core.state.CallbackAdapter;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.AppListAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivitySearchBinding;
import app.dialog.DialogFactory;
import app.clicks.SearchClickListener;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import listeners.ToolbarBackListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import com.dranetor.jk.R;

/**
 * 输入框搜索资源
 */
public class SearchActivity extends AppCompatActivity {
	private ActivitySearchBinding binding;
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Replaced on each successful search by the parsed result list, held in reversed server order
	 * and shared with the adapter.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void search(View v) {
		//当输入内容为空时提示
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			// The error is set and then enabled so the message appears under the field; the text
			// watcher in onCreate hides it again on the next edit.
			binding.textInputLayout.setError(StringDecoder.decode(new byte[]{}, new byte[]{}));
			binding.textInputLayout.setErrorEnabled(true);
			//否则开始查询资源
		} else {
			if (!AppUtils.isNetworkInterfaceUp()) {

				// Shown before the request is sent; both onSuccess and onError dismiss it through
				// AppUtils.loadingDialog.
				AppUtils.showLoadingDialog(this);

				// Left empty, so the multipart body carries only the three text fields.
				ArrayList file = new ArrayList<>();

				String url = StringDecoder.decode(new byte[]{}, new byte[]{});
				String post_key_type = StringDecoder.decode(new byte[]{}, new byte[]{});
				String post_key_type_value = StringDecoder.decode(new byte[]{}, new byte[]{});
				final String post_key_key = StringDecoder.decode(new byte[]{}, new byte[]{});
				final String post_key_key_value = StringDecoder.decode(new byte[]{}, new byte[]{});
				final String post_key_page = StringDecoder.decode(new byte[]{}, new byte[]{});
				final String post_key_page_value = String.valueOf(binding.textInputEditText.getText());

				// A LinkedHashMap keeps the fields in the order they are put (type, key, page) for
				// anything that iterates params.
				Map params = new LinkedHashMap<>();
				params.put(post_key_type, post_key_type_value);
				params.put(post_key_key, post_key_key_value);
				params.put(post_key_page, post_key_page_value);

				// The response arrives as an Object and is cast to String in onSuccess.
				new HttpCall(new MultipartBody(url, params, null, file)).enqueue(new StringValueAdapter(1) {

					@Override
					public void onSuccess(Object response, int statusCode) {
						final String jsonstr = (String) response;
						// Dismissed before parsing, so the dialog closes even when the JSON turns
						// out to be malformed.
						AppUtils.loadingDialog.dismiss();

						try {
							// Parses the top-level JSON object into a map using the type token's
							// Type.
							HashMap<String, Object> m = (HashMap<String, Object>) new Gson().fromJson(jsonstr, new MapTypeTokenA().getType());
							// Branches on whether one field's string form contains a marker;
							// String.valueOf turns a missing field into the text "null" rather
							// than throwing.
							if (String.valueOf(m.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
								// Gson first yields the nested value as generic maps and lists, so
								// it is serialised back to JSON and parsed again to get a list of
								// HashMap rows.
								listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(m.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListOfMapTypeTokenB().getType());
								// Reverses in place, so the last row the server sent is shown
								// first.
								Collections.reverse(listmap);
								// Animates the layout change caused by attaching the new adapter
								// below.
								TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
								BaseAdapter recyclerAdapter = new AppListAdapter(listmap);
								recyclerAdapter.setOnItemClickListener(new CallbackAdapter(SearchActivity.this, 4));
								binding.rv.setAdapter(recyclerAdapter);
							} else {
								DialogFactory.create(SearchActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Exception e) {
						// On failure the dialog is only dismissed; the list keeps its previous
						// contents.
						AppUtils.loadingDialog.dismiss();

					}
				});
			}
		}
	}

	private void goBack(View v) {
		onBackPressed();
	}

	/**
	 * Static bridges take the activity explicitly, giving code outside this class a way to call
	 * the private handlers.
	 */
	public static void onBackClick(SearchActivity _this, View _view) {
		_this.goBack(_view);
	}

	public static void onSearchClick(SearchActivity _this, View _view) {
		_this.search(_view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySearchBinding.inflate(getLayoutInflater());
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
		// Fails fast if setSupportActionBar did not install an action bar; the unchecked call on
		// the next line relies on this.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolBar.setNavigationOnClickListener(new ToolbarBackListener(this,10));
		// Keeps up to 9999 off-screen item views cached instead of recycling them.
		binding.rv.setItemViewCacheSize(9999);

		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int st, int a, int c) {
				//在用户输入时取消输入框错误提示
				binding.textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void onTextChanged(CharSequence s, int st, int b, int c) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		//搜索按钮
		binding.fab.setOnClickListener(new SearchClickListener(this,8));

	}

}
