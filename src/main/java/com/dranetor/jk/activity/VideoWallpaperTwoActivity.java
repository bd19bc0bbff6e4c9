/*
 * Lists the videos of one category named by the launching intent and pages through them with a
 * load-more footer. initActivity requests the first page at offset 0 and attaches a
 * WallpaperTwoAdapter built on listmap. Each load-more call advances the offset by 30, appends the
 * new page to that same list and notifies the inserted range. Taps open
 * VideoWallpaperPlayerActivity with three values from the row plus its position, and long presses
 * go to a DispatchCallback. Static entry points let the dispatcher objects call the private
 * handlers.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dranetor.jk.adapter.WallpaperTwoAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityVideoWallpaperTwoBinding;

import app.media.CallbackHandler;
import app.media.DispatchCallback;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.ui.handlers.ClickDispatcher;
import app.util.StringValueAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class VideoWallpaperTwoActivity extends BaseActivity<ActivityVideoWallpaperTwoBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded page, kept so the size of the inserted range can be
     * computed.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset of the last requested page; it moves in steps of 30: 0, 30, 60, and so on.
     */
    private int ye = 0;

    private void onLoadMore() {
	// Load-more depends on the first page having attached an adapter; until then the footer is
	// finished as failed.
	if (binding.rv.getAdapter() == null) {
	    binding.srl.finishLoadMore(false);
	    return;
	}
	// As in initActivity, the request runs only when isNetworkInterfaceUp() returns false;
	// otherwise finishLoadMore is not called here.
	if (!AppUtils.isNetworkInterfaceUp()) {
	    // next page offset
	    ye += 30;
	    UrlRequestBuilder request = new UrlRequestBuilder();
	    // The URL is built from a decoded prefix, a string extra from the intent, a decoded
	    // separator and the new offset, then passed through UrlUtils.concat.
	    StringBuilder builder = new StringBuilder().append(bytetext.StringDecoder.decode(new byte[]{},new byte[]{})).append(getIntent().getStringExtra(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))).append(bytetext.StringDecoder.decode(new byte[]{},new byte[]{})).append(ye);
	    request.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
	    request.build().enqueue(new StringValueAdapter(1) {
		    @Override
		    public void onSuccess(Object result, int id)
		    {
			final String responseData = (String) result;
			// Reported as success before parsing, so the footer shows success even when the page
			// fails to parse.
			binding.srl.finishLoadMore(true);
			try {
			    map=new Gson().fromJson(responseData, new TypeToken<HashMap<String, Object>>(){}.getType());
			    map=new Gson().fromJson(new Gson().toJson(map.get(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))),new TypeToken<HashMap<String, Object>>(){}.getType());
			    listmap1=new Gson().fromJson(new Gson().toJson(map.get(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))),new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			    // Worked example: with 30 rows loaded and a 30-row page, listmap grows to 60 and
			    // the range starts at 60 - 30 = 30 with count 30. If listmap1 parsed to null,
			    // addAll throws the caught NullPointerException and ye stays advanced.
			    listmap.addAll(listmap1);
			    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
			    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());
			}
			catch (JsonSyntaxException | NullPointerException e) {
			    e.printStackTrace();
			}
		    }

		    @Override
		    public void onError(Exception e)
		    {
			// Rolls the offset back, say from 30 to 0, so the next load-more asks for the same
			// page again.
			ye -= 30;
			binding.srl.finishLoadMore(false);
		    }
		});
	}
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
	// uiMode 33 is night mode with the normal UI type; dark bar icons otherwise
	android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
	setSupportActionBar(binding.toolbar);
	binding.ctl.setTitle(getIntent().getStringExtra(bytetext.StringDecoder.decode(new byte[]{},new byte[]{})));
	binding.ctl.setSubtitle(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}));
	binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 12));
	// Keeps up to 9999 bound item views off screen, since pages keep being appended to one list.
	binding.rv.setItemViewCacheSize(9999);
	if (!AppUtils.isNetworkInterfaceUp()) {
	    UrlRequestBuilder request = androidx.exifinterface.media.UrlRequestFactory.create(context);
	    // ye is still 0 here, so this is always the first page.
	    StringBuilder builder = new StringBuilder().append(bytetext.StringDecoder.decode(new byte[]{},new byte[]{})).append(getIntent().getStringExtra(bytetext.StringDecoder.decode(new byte[]{},new byte[]{}))).append(bytetext.StringDecoder.decode(new byte[]{},new byte[]{})).append(ye);
	    request.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
	    request.build()
		.enqueue(
		new StringValueAdapter(1) {

		    @SuppressLint("SimpleDateFormat")
		    @Override
		    public void onSuccess(Object result, int id) {

			final String responseData = (String) result;
			AppUtils.loadingDialog.dismiss();
			// Only malformed JSON is caught here; in that case no adapter is set, which also makes
			// every onLoadMore finish as failed.
			try {
			    map = new Gson().fromJson(responseData, new TypeToken<HashMap<String, Object>>(){}.getType());
			    map =
				new Gson()
				.fromJson(
				    new Gson().toJson(
					map.get(
					    bytetext.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
					    )
					)
				    ),
				    new TypeToken<HashMap<String, Object>>(){}.getType()
				);
			    listmap =
				new Gson()
				.fromJson(
				    new Gson().toJson(
					map.get(
					    bytetext.StringDecoder.decode(
						new byte[] {},
						new byte[] {}
					    )
					)
				    ),
				    new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()
				);
			    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
			    BaseAdapter adapter = new WallpaperTwoAdapter(listmap);
			    adapter.setOnHolderClickListener(VideoWallpaperTwoActivity.this::onItemClickListener);
			    adapter.setOnLongItemClickListener(VideoWallpaperTwoActivity.this::onLongItemClickListener);
			    // Attaching the adapter is what lets onLoadMore proceed past its null check.
			    binding.rv.setAdapter(adapter);

			} catch (JsonSyntaxException e) {
			    e.printStackTrace();
			}
		    }

		    @Override
		    public void onError(Exception e) {
			AppUtils.loadingDialog.dismiss();
		    }
		});
	}
	// Registered whether or not the first request was sent; onLoadMore handles the case where no
	// adapter exists yet.
	binding.srl.setOnLoadMoreListener(new CallbackHandler(this, 0));
    }

    private void onNavigateBackClick(View view) {
	onBackPressed();
    }

    // Entry points used by the dispatchers
    public static void onNavigateBackClick(VideoWallpaperTwoActivity activity, View view) {
	activity.onNavigateBackClick(view);
    }

    /**
     * Lets a dispatcher that holds only the activity reach the private onLoadMore; the
     * RefreshLayout argument is not used.
     */
    public static void onLoadMore(VideoWallpaperTwoActivity activity, RefreshLayout refreshLayout) {
	activity.onLoadMore();
    }

    private void onItemClickListener(BaseAdapter.ViewHolder holder, View view, int position) {
	// Each row value is cast to String, so a non-string value throws ClassCastException; the
	// position is passed as an int extra.
	startActivity(
	    new Intent(this, VideoWallpaperPlayerActivity.class)
	    .putExtra(
		bytetext.StringDecoder.decode(
		    new byte[] {},
		    new byte[] {}
		),
		(String) listmap.get((int) position)
		.get(
		    bytetext.StringDecoder.decode(
			new byte[] {},
			new byte[] {}
		    )
		)
	    )
	    .putExtra(
		bytetext.StringDecoder.decode(
		    new byte[] {},
		    new byte[] {}
		),
		(String) listmap.get((int) position)
		.get(
		    bytetext.StringDecoder.decode(
			new byte[] {},
			new byte[] {}
		    )
		)
	    )
	    .putExtra(
		bytetext.StringDecoder.decode(
		    new byte[] {},
		    new byte[] {}
		),
		(String) listmap.get((int) position)
		.get(
		    bytetext.StringDecoder.decode(
			new byte[] {},
			new byte[] {}
		    )
		)
	    )
	    .putExtra(
		bytetext.StringDecoder.decode(
		    new byte[] {},
		    new byte[] {}
		),
		(int) position
	    )
	);
    }

    private void onLongItemClickListener(BaseAdapter.ViewHolder holder, View view, int position) {
	// Wraps the activity in a PageReply and passes it, with the long-pressed row map and its
	// position, to a DispatchCallback built with selector 7.
	new DispatchCallback(new PageReply(this), 7).onItemClick(view, listmap.get(position), position);
    }

	/** The video-wallpaper page reply as a long press on a row (DispatchCallback) receives it. */
	public static final class PageReply {
		/**
		 * The activity the long-press handler acts on; it stays reachable for as long as the
		 * callback holds this reply.
		 */
		public final VideoWallpaperTwoActivity activity;

		public PageReply(VideoWallpaperTwoActivity activity) {
			this.activity = activity;
		}
	}
}
