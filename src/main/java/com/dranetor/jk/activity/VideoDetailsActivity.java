/*
 * Shows the details of one video: a blurred cover image and a title taken from the launching
 * intent, then a row of tabs and a three-column grid of entries parsed out of a fetched page.
 * initActivity sets up the bars and header, then enqueues the page request. On success it builds
 * the tabs and calls setListmap for the first tab. Clicking a grid entry goes through
 * onListItemClick to loadPage, which points the shared PageLoader at that entry; the loader's
 * listener opens PlayerActivity with the video URL it finds. onDestroy tears the shared loader
 * down and clears its static instance.
 */
package com.dranetor.jk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.ActivityClickListener3;
import handlers.ItemClickDispatcher;
import app.net.request.UrlRequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import bytetext.StringDecoder;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import app.dialog.DialogFactory;
import web.PageClient;
import web.PageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;
import com.dranetor.jk.adapter.VideoDetailsAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityVideoDetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class VideoDetailsActivity extends BaseActivity<ActivityVideoDetailsBinding> {


    /**
     * Rows for the grid, each a map with two string entries built by setListmap. The adapter is
     * handed this same list, which is cleared and refilled on every setListmap call rather than
     * replaced.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    /**
     * Navigation handler reached through onNavigationClick; it defers to the normal back handling,
     * so the toolbar arrow behaves like the system back button.
     */
    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Lays the toolbar under a transparent status bar and forces light status bar text;
        // whether navigation bar icons are dark follows the current uiMode value.
        ImmersionBar immersionBar = ImmersionBar.with(VideoDetailsActivity.this)
                .titleBar(binding.toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();
        // The toolbar becomes the action bar before the collapsing layout's title is set. Both the
        // collapsed and expanded title colors are white.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        binding.ctl.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.white));
        binding.ctl.setExpandedTitleTextColor(ContextCompat.getColor(context, R.color.white));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(VideoDetailsActivity.this, 11));
        // The cover image from the intent is shown behind the header with a blur of radius 25 and
        // sampling 25.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        BlurTransformation blurTransformation = new BlurTransformation(25, 25);
        android.support.v4.media.ImageRequestHelper.apply(300, true, requestBuilder.apply(RequestOptions.bitmapTransform(blurTransformation))).into(binding.image);
        // The page request is enqueued only when isNetworkInterfaceUp returns false; otherwise the
        // screen keeps only the header, and no tabs or grid are built.
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder urlRequestBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
            urlRequestBuilder.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlRequestBuilder.build().enqueue(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(Object o, int id) {
                    // Both callbacks dismiss the shared loading dialog, so it closes whether the
                    // request succeeds or fails.
                    String response = (String) o;
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // Cuts one section out of the response and splits it into pieces, one per
                        // tab. split always yields at least one piece, so results.get(0) below has
                        // an element even when the section is empty.
                        List<String> results = new ArrayList<>(Arrays.asList(AppUtils.extractBetween(response, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        for (int i = 0; i < results.size(); i++) {
                            TabLayout.Tab tab = binding.tabs.newTab();
                            tab.setText(AppUtils.extractBetween(results.get(i), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).trim());
                            binding.tabs.addTab(tab);
                        }
                        // The first piece supplies the marker that setListmap searches for, so the
                        // grid starts on the first tab's entries. For example, a section split
                        // into three pieces adds three tabs, and piece 0 picks the list.
                        setListmap(response, AppUtils.extractBetween(results.get(0), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).trim());
                        // The listener is added after the tabs, so the automatic selection of the
                        // first added tab does not fire it. It receives the whole response text.
                        binding.tabs.addOnTabSelectedListener(new VideoDetailsTabListener(VideoDetailsActivity.this, response));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception exception) {
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }

    }

    /**
     * Builds the grid from the part of result after the marker temp. That part is cut down to one
     * block and split into one piece per entry. Each piece gives a map holding one trimmed
     * extracted value and a second value made by putting a fixed prefix before another trimmed
     * extracted value.
     */
    final void setListmap(String result, String temp) {
        listmap.clear();
        List<String> tempList = new ArrayList<>(Arrays.asList(AppUtils.extractBetween(AppUtils.extractBetween(result, temp, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}), "").split(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        for (int j = 0; j < tempList.size(); j++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put((StringDecoder.decode(new byte[]{}, new byte[]{})), AppUtils.extractBetween(tempList.get(j), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).trim());
            map.put((StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(tempList.get(j), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).trim());
            listmap.add(map);

        }
        // Animates the change from the old grid contents to the new ones.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // A new adapter and click dispatcher are created on every call, replacing those from any
        // earlier call.
        BaseAdapter adapter = new VideoDetailsAdapter(listmap);
        adapter.setOnItemClickListener(new ItemClickDispatcher(VideoDetailsActivity.this, 0x5));
        // The view cache holds as many item views as there are rows, so scrolling back reuses
        // built views instead of rebinding them.
        binding.rv.setItemViewCacheSize(listmap.size());
        // Three spans, laid out vertically.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(0x3, 0x1));
        binding.rv.setAdapter(adapter);
    }

    private void loadPage(View v, HashMap<String, Object> map, int position) {
        AppUtils.showLoadingDialog(context);
        // Shows the loading dialog and a second dialog before the page load begins.
        DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        Activity activity = (Activity) context;
        // The page loader is a shared instance, created on first use
        if (PageLoader.instance == null) {
            PageLoader.instance = new PageLoader(activity);
        }
        PageLoader pageLoader = PageLoader.instance;
        // The loader waits up to 50 seconds before its timeout runnable runs. The 15-second retry
        // interval is stored for the loader's retry runnable.
        pageLoader.timeoutMillis = 50000L;
        pageLoader.retryIntervalMillis = 15000L;
        PageLoader.userAgent = WebSettings.getDefaultUserAgent(context);
        // The listener is replaced on every click, so the player is started with the map of the
        // most recently clicked entry.
        pageLoader.listener = new PageLoader.Listener() {
            @Override
            public void onVideoFound(String pageUrl, String videoUrl) {
                // the episode's video plays in the player screen
                Intent intent = new Intent(activity, PlayerActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoUrl);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                activity.startActivity(intent);
            }
        };
        pageLoader.client = new PageClient();
        // The URL to load is derived from the clicked entry's map.
        pageLoader.url = androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, map);
        // Pending timeout and retry callbacks from an earlier click are removed first, so this
        // method leaves at most one of its timeouts queued.
        pageLoader.hostView.removeCallbacks(pageLoader.timeoutRunnable);
        pageLoader.hostView.removeCallbacks(pageLoader.retryRunnable);
        // setUp runs only when the loader is not prepared. prepared is cleared once the timeout is
        // posted, so the next click runs setUp again unless something else sets the flag back.
        if (!pageLoader.prepared) {
            pageLoader.setUp();
        }
        pageLoader.hostView.postDelayed(pageLoader.timeoutRunnable, pageLoader.timeoutMillis);
        pageLoader.prepared = false;
        // With no AgentWeb, nothing is loaded and only the posted timeout remains.
        AgentWeb web = pageLoader.agentWeb;
        if (web != null) {
            web.getUrlLoader().loadUrl(pageLoader.url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared loader together with this screen. Its web view is destroyed, its
        // callbacks are removed, and its references to views, the activity, the client and the
        // listeners are cleared. The static instance is then reset, so the next loadPage builds a
        // fresh loader.
        PageLoader pageLoader = PageLoader.instance;
        if (pageLoader != null) {
            pageLoader.agentWeb.destroy();
            pageLoader.agentWeb = null;
            pageLoader.listener = null;
            pageLoader.pageListener = null;
            pageLoader.url = null;
            // Callbacks are removed before hostView is cleared, because removing them needs the
            // view.
            PageLoader.TimeoutRunnable timeoutRunnable = pageLoader.timeoutRunnable;
            if (timeoutRunnable != null) {
                View view = pageLoader.hostView;
                if (view != null) {
                    view.removeCallbacks(timeoutRunnable);
                }
            }
            PageLoader.RetryRunnable retryRunnable = pageLoader.retryRunnable;
            if (retryRunnable != null) {
                View view = pageLoader.hostView;
                if (view != null) {
                    view.removeCallbacks(retryRunnable);
                }
            }
            pageLoader.timeoutRunnable = null;
            pageLoader.retryRunnable = null;
            pageLoader.hostView = null;
            pageLoader.activity = null;
            pageLoader.client = null;
            PageLoader.instance = null;
        }
    }

    /**
     * Static entry points that forward a grid click or a navigation click to the private handlers
     * of the given activity.
     */
    public static void onListItemClick(VideoDetailsActivity activity, View v, HashMap<String, Object> map, int position) {
        activity.loadPage(v, map, position);
    }

    public static void onNavigationClick(VideoDetailsActivity activity, View v) {
        activity.goBack(v);
    }

}
