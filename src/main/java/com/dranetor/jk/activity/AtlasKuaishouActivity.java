/*
 * Searches a remote service with the typed text and shows each returned string as an item in a
 * two-column staggered grid. initActivity styles the system bars, sets the collapsing toolbar's
 * title and subtitle from decoded constants, and attaches listener objects to the navigation icon
 * and the input's end icon. The static handle methods let outside code reach the private click
 * handlers. The search response is parsed with Gson into map, one list in it is copied into
 * listmap, and a new adapter over listmap is installed.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.exifinterface.media.UrlRequestFactory;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.listeners.ActivityClickListener3;
import app.listeners.HomeMenuClickListener;
import app.media.DispatchCallback;
import app.net.request.UrlRequestBuilder;
import app.trace.NetworkUtils;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.WallpaperTwoAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityAtlasBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AtlasKuaishouActivity extends BaseActivity<ActivityAtlasBinding> {
	
	
	/**
	 * Holds the whole parsed response from the latest successful search and is replaced on each
	 * one.
	 */
	private HashMap<String,Object> map = new HashMap<>();
	/**
	 * Rows for the grid adapter, each a single-entry map from a decoded key to one result string;
	 * cleared and refilled on every successful response.
	 */
	private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
	
	private void onSearchClick(View view) {
		// TextUtils.isEmpty treats null and empty text alike, so either one only shows a toast and
		// sends nothing.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		} else {
			// The request is built and sent only when AppUtils.isNetworkInterfaceUp() returns
			// false; otherwise the click does nothing.
			if (!AppUtils.isNetworkInterfaceUp()) {
				UrlRequestBuilder builder = UrlRequestFactory.create(this.context);
				// The URL is a decoded base string followed by whatever NetworkUtils.findMatch
				// returns for the typed text.
				builder.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + NetworkUtils.findMatch(String.valueOf(binding.textInputEditText.getText()));
				builder.build().execute(new StringValueAdapter(1){
					@Override
					public final void onSuccess(Object value, int i) {
						String r = (String) value;
						// Dismissing before parsing closes the dialog even when the body turns out
						// to be malformed.
						AppUtils.loadingDialog.dismiss();
						try {
							// Clearing first means a JsonSyntaxException leaves listmap empty
							// rather than holding the previous results.
							listmap.clear();
							map = (HashMap<String, Object>) new Gson().fromJson(r, new MapTypeToken().getType());
							// Serializing the node under a decoded key and parsing it again turns
							// Gson's generic value into an ArrayList<String>.
							ArrayList<String> list = (ArrayList<String>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new StringListTypeToken().getType());
							for (String item : list.toArray(new String[0]))
							{
								// One map per string, for example three strings give three rows
								// that all share the same decoded key.
								HashMap<String, Object> tempMap = new HashMap<>();
								tempMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item);
								listmap.add(tempMap);
							}
							// The transition must begin before the adapter and layout manager
							// change so AutoTransition can animate the swap.
							TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
							BaseAdapter adapter = new WallpaperTwoAdapter(listmap);
							adapter.setOnItemClickListener(new DispatchCallback(AtlasKuaishouActivity.this, 3));
							// A fresh two-column vertical layout manager and adapter are installed
							// on every successful search.
							binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
							binding.rv.setAdapter(adapter);
						}
						catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
					}

					@Override
					public final void onError(Exception e) {
						AppUtils.loadingDialog.dismiss();
					}
				});
			}
		}
	}


	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		// Dark status text and navigation icons are chosen whenever the whole uiMode value differs
		// from 33, so any extra bit set in uiMode also counts as different.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		// init applies the settings made above, so it has to come last.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 1));
		// Up to 9999 offscreen item views are kept before going to the recycled pool, so
		// scrolled-away items come back without rebinding.
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputLayout.setEndIconOnClickListener(new HomeMenuClickListener(this, 1));
	}
	
	private void onBackClick(View view) {
		onBackPressed();
	}

	// Entry points used by the click listener classes
	public static void handleBackClick(AtlasKuaishouActivity activity, View view) {
		// Static forwarder that passes the activity's view straight to the private handler.
		activity.onBackClick(view);
	}

	public static void handleSearchClick(AtlasKuaishouActivity activity, View view) {
		activity.onSearchClick(view);
	}
}
