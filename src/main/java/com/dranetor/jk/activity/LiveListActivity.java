/*
 * Fetches a JSON list from a URL passed in the launching intent and shows it in a RecyclerView
 * through LiveListAdapter, titled from another intent extra. Tapping an item opens
 * LivePlayActivity with two of that item's values and a true flag. The request is built and sent
 * only when AppUtils.isNetworkInterfaceUp() returns false; otherwise no adapter is set.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.LiveListAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityLiveListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import app.listeners.ActivityClickListener2;

public class LiveListActivity extends BaseActivity<ActivityLiveListBinding> {
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[]{})));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 2));
		// Keeps up to 999 off-screen item views cached instead of rebinding them on scroll.
		binding.rv.setItemViewCacheSize(999);
		if(!AppUtils.isNetworkInterfaceUp()){
			UrlRequestBuilder requestBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
			requestBuilder.url = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[]{}));
			// Sends the WebView default user-agent string as the value of one header.
			requestBuilder.addHeader(StringDecoder.decode(new byte[] {}, new byte[]{}), WebSettings.getDefaultUserAgent(this));
			// Both callbacks dismiss AppUtils.loadingDialog. On error no adapter is set.
			requestBuilder.build().enqueue(new StringValueAdapter(1) {
				@Override
				public void onError(Exception e) {
					AppUtils.loadingDialog.dismiss();
				}
				
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccess(Object v, int code) {
					String response = (String) v;
					AppUtils.loadingDialog.dismiss();
					try {
						// Parses the body as a generic map, then pulls one entry out and
						// round-trips it through toJson and fromJson to turn the untyped value
						// into a list of maps.
						HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
						ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[] {}, new byte[]{}))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// Animates the layout change caused by attaching the adapter.
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
						BaseAdapter adapter = new LiveListAdapter(list);
						adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener(){
								@Override
								public void onClick(View v, int position) {
									Intent intent = new Intent(context, LivePlayActivity.class);
									// Both values come from the tapped item's map through
									// toString, so each item must hold both keys; a missing key
									// makes get return null and toString throw.
									intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), list.get(position).get(StringDecoder.decode(new byte[] {}, new byte[]{})).toString());
									intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), list.get(position).get(StringDecoder.decode(new byte[] {}, new byte[]{})).toString());
									intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), true);
									startActivity(intent);
								}
						});
						binding.rv.setAdapter(adapter);
					} 
					catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
	
	/**
	 * Delegates to onBackPressed. Code outside the class reaches it only through the static
	 * overload below.
	 */
	private void onBackClick(View view){
		onBackPressed();
	}
	
	// Entry point used by the click dispatcher
	public static void onBackClick(LiveListActivity activity, View view){
		activity.onBackClick(view);
	}
}
