/*
 * Searches with the typed text and shows the strings from the response as a two-column grid.
 * performSearch appends NetworkUtils.findMatch of the input to a fixed prefix and sends the
 * request built by UrlRequestBuilder. On success it digs two levels into the JSON to reach a
 * string array, which becomes listmap rows for a WallpaperTwoAdapter.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.WallpaperTwoAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityAtlasBinding;
import app.net.request.UrlRequestBuilder;
import app.trace.NetworkUtils;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class AtlasDouyinActivity extends BaseActivity<ActivityAtlasBinding> {

	/**
	 * map first holds the top-level response object and is then replaced by the nested object, so
	 * after a search it holds only the inner level.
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
			
		binding.toolbar.setNavigationOnClickListener(this::navigateBack);
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputLayout.setEndIconOnClickListener(this::performSearch);
	}
	
		private void performSearch(View view) {
		// Empty input only shows a toast; no request is built.
		if (android.text.TextUtils.isEmpty(binding.textInputEditText.getText())) {
			android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, this.context);
		} else {
			if (!AppUtils.isNetworkInterfaceUp()) {
				UrlRequestBuilder builder = androidx.exifinterface.media.UrlRequestFactory.create(this.context);
				// The URL is the fixed prefix followed directly by whatever findMatch returns for
				// the field text, with nothing between them.
				builder.url = StringDecoder.decode(new byte[] {}, new byte[]{}) + NetworkUtils.findMatch(String.valueOf(binding.textInputEditText.getText()));
				builder.build().enqueue(new StringValueAdapter(1){
					
					@Override
					public void onSuccess(Object _response, int _code) {
						String _str = (String) _response;
						// Dismissed before parsing, so the dialog closes even when the body is
						// malformed.
						AppUtils.loadingDialog.dismiss();
						try {
							// Clearing first means a body that fails to parse leaves listmap empty
							// rather than holding the previous search's rows.
							listmap.clear();
							map = new com.google.gson.Gson().fromJson(_str, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType());
							// Re-serializing the inner value and parsing it again turns Gson's
							// generic tree into a HashMap. For a body shaped
							// {outer:{inner:["x","y"]}}, this leaves map as {inner:["x","y"]}.
							map = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson((map.get(
								StringDecoder.decode(new byte[]{}, new byte[]{}))
							)), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType()); 
							
							// Each string in the inner array becomes one row, so the example above
							// yields two rows, each a single-entry map2 holding "x" or "y" under
							// the same key.
							for(String data : new com.google.gson.Gson().<ArrayList<String>>fromJson(new com.google.gson.Gson().toJson((map.get(
								StringDecoder.decode(new byte[]{}, new byte[]{}))
							)), new com.google.gson.reflect.TypeToken<ArrayList<String>>(){}.getType()).toArray(new String[]{}) ) {
								HashMap<String, Object> map2 = new HashMap<>();
								map2.put(
									StringDecoder.decode(new byte[]{}, new byte[]{}), 
								data);
								listmap.add(map2);
							}
							
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							
							WallpaperTwoAdapter WallpaperTwoAdapter = new WallpaperTwoAdapter(listmap);
							WallpaperTwoAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.CallbackAdapter(AtlasDouyinActivity.this, 3));
							// Uses two vertical spans (orientation 1). The delayed transition
							// begun above animates the swap to the new adapter.
							binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
							binding.rv.setAdapter(WallpaperTwoAdapter);
							
						} catch (com.google.gson.JsonSyntaxException u63au637u62fu633_) {
							u63au637u62fu633_.printStackTrace();
						}
					}
					
					@Override
					public void onError(Exception e) {
						
						AppUtils.loadingDialog.dismiss();
					}
				});
				
			}
		}
	}
	
		/**
		 * Runs the activity's normal back handling, which finishes this screen unless something
		 * intercepts it.
		 */
		private void navigateBack(View view) {
		
		onBackPressed();
	}

}
