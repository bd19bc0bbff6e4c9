/*
 * Loads a list of categories at startup and builds one tab and one AvatarFragament page per
 * category in a ViewPager2. initActivity styles the system bars and toolbar, then sends one
 * request whose success callback parses the JSON in three Gson steps: the root object, a nested
 * object under one decoded key, and a list of maps under another. Each list entry supplies both a
 * fragment argument and a tab title from two decoded keys, so pages and titles stay index-aligned
 * for the TabLayoutMediator.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.view.View;

import androidx.core.view.inputmethod.ListenerDispatcher;
import androidx.exifinterface.media.UrlRequestFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.listeners.ActivityClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.adapter.ViewPager2Adapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityAvatarBinding;
import com.dranetor.jk.fragment.AvatarFragament;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {
	
	
	/**
	 * Reassigned twice while parsing, first to the root object and then to the nested object taken
	 * from it.
	 */
	private HashMap<String,Object> map = new HashMap<>();
	/**
	 * Category entries, replaced wholesale by Gson rather than cleared and refilled.
	 */
	private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
	


	private void onBackClick(View view) {
		onBackPressed();
	}

	// Entry point used by the click listener class
	public static void handleBackClick(AvatarActivity activity, View view) {
		// Static forwarder so code outside the class can trigger the private back handler.
		activity.onBackClick(view);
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
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 1));
		// The startup request runs only when AppUtils.isNetworkInterfaceUp() returns false;
		// otherwise no tabs are created.
		if (!AppUtils.isNetworkInterfaceUp()) {
			UrlRequestBuilder builder = UrlRequestFactory.create(this.context);
			// The URL is a single decoded constant with nothing user-typed appended.
			builder.url = StringDecoder.decode(new byte[]{}, new byte[]{});
			builder.build().execute(new StringValueAdapter(1){
				@Override
				public final void onSuccess(Object value, int i) {
					String r = (String) value;
					// Dismissed before parsing so the dialog closes even when the JSON is
					// malformed.
					AppUtils.loadingDialog.dismiss();
					try {
						map = (HashMap<String, Object>) new Gson().fromJson(r, new MapTypeToken().getType());
						// The round trip through toJson and fromJson converts Gson's generic value
						// for that node into a HashMap<String,Object>.
						map = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeToken().getType());
						// The same round trip yields the category list, one map per entry.
						listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ArrayListMapTypeTokenD().getType());
						ArrayList<Fragment> fg = new ArrayList<Fragment>();
						ArrayList<String> tit = new ArrayList<String>();
						// ViewPager2 rejects a limit of 0, which an empty list would give, hence
						// Math.max; for example 5 categories keep all 5 pages alive and an empty
						// list uses 1.
						binding.viewpager.setOffscreenPageLimit(Math.max(1, listmap.size()));
						// Page i and title i come from the same entry, so tab i always labels page
						// i; String.valueOf turns a missing key into the text "null" instead of
						// throwing.
						for (int index = 0; index < listmap.size(); index++) {
							fg.add(new AvatarFragament(String.valueOf(listmap.get(index).get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
							tit.add(String.valueOf(listmap.get(index).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
						}
						// The cast throws ClassCastException if context is not a FragmentActivity.
						ViewPager2Adapter vp2a = new ViewPager2Adapter((FragmentActivity)context,fg);
						binding.viewpager.setAdapter(vp2a);
						// attach has to follow setAdapter; the mediator then creates one tab per
						// page and hands each to the ListenerDispatcher built over the title list.
						new TabLayoutMediator(binding.tabs, binding.viewpager,new ListenerDispatcher(tit, 3)).attach();
					}
					catch (JsonSyntaxException e) {
						// A parse failure is only logged, which leaves the pager without an
						// adapter.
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
