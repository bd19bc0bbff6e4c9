/*
 * Runs a search screen for games. A search click with empty input shows a toast; otherwise it
 * shows a loading dialog and loads a URL, built from a decoded prefix plus the typed query, into a
 * KWebView that has an HTML callback. onQuerySubmit dismisses that dialog and hands its string to
 * a new thread. parseSearchResults rebuilds the shared listmap from an HTML string and posts a
 * UI-thread task. refreshAdapter wraps listmap in a fresh adapter, and item clicks read listmap by
 * position to open GameBrowserActivity.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.ActivityClickListener2;
import app.media.FilePickedCallback;
import app.media.TranslationListener;
import app.navigation.NavigationClickListener;
import bytetext.StringDecoder;
import app.tasks.CompleteRunnable;
import app.ui.UiRunnable;
import app.util.AppUtils;

import com.dranetor.jk.adapter.GameSearchAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityGameSearchBinding;
import com.dranetor.jk.widget.KWebView;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
	
	private KWebView webView;
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Shared result list: the parser clears and refills it, each adapter wraps it, and item clicks
	 * index into it, so adapter positions are listmap indices.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		// The helper binds the status-bar styling to the toolbar with a transparent colour and
		// returns the builder for the calls below.
		com.gyf.immersionbar.ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(
				   com.gyf.immersionbar.ImmersionBar.with(this),
				   binding.toolbar,
				   android.R.color.transparent
				 );
		// 33 is night mode on a normal-type device
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		// Nothing set on the builder takes effect until init is called, so it must come last.
		immersionBar.init();
		{
			// Registering the toolbar as the action bar comes before the navigation listener is
			// attached to it.
			setSupportActionBar(binding.toolbar);
		}
		
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));
		// The web view is built in code and is not added to this layout here; page results return
		// through the HTML callback set below.
		webView = new KWebView(this);
		// Lets the RecyclerView keep up to that many off-screen item views cached instead of
		// rebinding them.
		binding.rv.setItemViewCacheSize(9999);
		webView.setHtmlCallback(new FilePickedCallback(this, 2));
		binding.textInputLayout.setEndIconOnClickListener(new ActivityClickListener2(this, 1));
	}
	
	private void onBackClick(View _view) {
		onBackPressed();
	}
	
	private void onSearchClick(View _view) {
		// isEmpty is true for null or zero length, so whitespace-only input still starts a search.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
		} else {
			AppUtils.showLoadingDialog(context);
			// The query text is appended to the decoded prefix exactly as typed.
			webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + binding.textInputEditText.getText());
		}
	}
	
	private void onItemClick(final View _view, final HashMap<String, Object> _item, final int _position) {
		var intent = new Intent();
		// The value is looked up in listmap at _position, not taken from the _item argument.
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + listmap.get(_position).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
		intent.setClass(context, GameBrowserActivity.class);
		startActivity(intent);
	}
	
	private void refreshAdapter() {
		// Starting the transition before swapping the adapter animates the resulting layout
		// change.
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		BaseAdapter adapter = new GameSearchAdapter(listmap);
		adapter.setOnItemClickListener(new TranslationListener(this, 6));
		binding.rv.setAdapter(adapter);
	}
	
	private void parseSearchResults(final String result) {
		try {
			listmap.clear();
			// The outer calls narrow the page to one region, and split cuts it into one chunk per
			// result, each becoming one map with three entries.
			for (String it : AppUtils.extractBetween(AppUtils.extractBetween(result,
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{})),
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					StringDecoder.decode(new byte[]{}, new byte[]{}))
					.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				HashMap<String, Object> map = new HashMap<>();
				map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
						AppUtils.extractBetween(it,
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{})));
				map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
						AppUtils.extractBetween(AppUtils.extractBetween(it,
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{})),
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{}))
						.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{})));
				map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
						AppUtils.extractBetween(AppUtils.extractBetween(it,
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{})),
						StringDecoder.decode(new byte[]{}, new byte[]{}),
						StringDecoder.decode(new byte[]{}, new byte[]{})));
				// If any extraction throws, the catch leaves listmap holding only the entries
				// added so far, and no UI task is posted.
				listmap.add(map);
			}
			// View updates must run on the main thread, so this work is posted rather than run
			// directly.
			runOnUiThread(new UiRunnable(this, 2));
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean onQuerySubmit(String _query) {
		AppUtils.loadingDialog.dismiss();
		new Thread(new CompleteRunnable(this, _query, 2)).start();
		// Always reports the query as handled.
		return true;
	}
	
	// Static entry points used by the listener and runnable classes
	public static void callParseSearchResults(GameSearchActivity activity, String s) {
		activity.parseSearchResults(s);
	}
	
	public static void callBackClick(GameSearchActivity activity, View view) {
		activity.onBackClick(view);
	}
	
	public static void callSearchClick(GameSearchActivity activity, View view) {
		activity.onSearchClick(view);
	}
	
	public static void callItemClick(GameSearchActivity activity, View view, HashMap map, int i) {
		activity.onItemClick(view, map, i);
	}
	
	public static void callRefreshAdapter(GameSearchActivity activity) {
		activity.refreshAdapter();
	}
	
	public static boolean callQuerySubmit(GameSearchActivity activity, String s) {
		return activity.onQuerySubmit(s);
	}
	
}
