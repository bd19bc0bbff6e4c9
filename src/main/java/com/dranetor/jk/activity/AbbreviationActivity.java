/*
 * Sends the text from the input field as a multipart request and shows the returned strings in a
 * two-column staggered grid. The success callback parses the body into listmap, one single-entry
 * map per string, and hands it to a new AbbreviationAdapter. The loading dialog opened before the
 * request is closed on both success and error. The static methods at the end let other classes
 * reach the private navigateBack and performSearch.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import bytetext.StringDecoder;
import app.media.DispatchCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.AbbreviationAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityAbbreviationBinding;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import app.listeners.ActivityClickListener3;
import app.listeners.HomeMenuClickListener;

public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {
	
	/**
	 * map is the row being built and listmap holds every row. Both are cleared at the start of
	 * each successful response, so a new search replaces the old rows.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar _immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		// 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
		_immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		_immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		_immersionBar.init();

		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		
			binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
			
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 0));
		// Keeps up to 9999 off-screen item views cached instead of recycling them, so rows
		// scrolled away are not rebound.
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputLayout.setEndIconOnClickListener(new HomeMenuClickListener(this, 0));
	}
	
	private void performSearch(View source) {
		// An empty or null field only shows a toast and sends nothing.
		if (android.text.TextUtils.isEmpty(binding.textInputEditText.getText())) {
			android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, this.context);
		} else {
			if (!AppUtils.isNetworkInterfaceUp()) {
				AppUtils.showLoadingDialog(this.context);
				ArrayList list = new ArrayList<>();
				String url = StringDecoder.decode(new byte[]{}, new byte[]{});
				String key = StringDecoder.decode(new byte[]{}, new byte[]{});
				String keyword = String.valueOf(binding.textInputEditText.getText());
				// A LinkedHashMap keeps parameters in insertion order; here it holds only the
				// single keyword entry.
				Map params = new LinkedHashMap<>();
				params.put(key, keyword);
				MultipartBody request = new MultipartBody(url, params, null, list);
				new HttpCall(request).enqueue(new StringValueAdapter(1){
					
					@Override
					public void onSuccess(Object _response, int _code) {
						String _str = (String) _response;
						// The dialog is dismissed before parsing, so it closes even if parsing
						// fails.
						AppUtils.loadingDialog.dismiss();
						map.clear();
						listmap.clear();
						try {
							// Drops the first and last characters before parsing, so a body like
							// [{"k":["x"]}] becomes {"k":["x"]} and parses as a map.
							HashMap<String, Object> result = new com.google.gson.Gson().fromJson(_str.substring(1, _str.length() - 1), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType());
							
							// The array value is serialized back to JSON and parsed again as a
							// list of strings. If the key is absent, toJson gives the text null,
							// fromJson returns null, and toArray throws the NullPointerException
							// caught below.
							for(String data : new com.google.gson.Gson().<ArrayList<String>>fromJson(new com.google.gson.Gson().toJson((result.get(
								StringDecoder.decode(new byte[]{}, new byte[]{}))
							)), new com.google.gson.reflect.TypeToken<ArrayList<String>>(){}.getType()).toArray(new String[]{}) ) { 
								// A fresh map is needed for each element, since reusing one object
								// would make every row in listmap the same entry.
								map = new HashMap<>();
								map.put(
									StringDecoder.decode(new byte[]{}, new byte[]{}), 
								data);
								listmap.add(map);
							}
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							// Uses two spans laid out vertically (orientation 1). The transition
							// begun just above animates the grid as the new adapter replaces the
							// old one.
							binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
							AbbreviationAdapter abbreviationadapter = new AbbreviationAdapter(listmap);
							abbreviationadapter.setOnItemClickListener(new DispatchCallback(AbbreviationActivity.this, 2));
							binding.rv.setAdapter(abbreviationadapter);
							
						}catch (com.google.gson.JsonSyntaxException | NullPointerException u63au637u62fu633_) {
							u63au637u62fu633_.printStackTrace();
						}
					}
					
					@Override
					public void onError(Exception _exception) {
						
						// Errors only close the dialog; the grid keeps what it showed before.
						AppUtils.loadingDialog.dismiss();
					}
				});
			}
		}
	}
	
	private void navigateBack(View source) {
		
		onBackPressed();
	}

	// Entry points used by the click listener classes
	public static void onNavigationClick(AbbreviationActivity activity, View view) {
		activity.navigateBack(view);
	}

	public static void onSearchClick(AbbreviationActivity activity, View view) {
		activity.performSearch(view);
	}
}
