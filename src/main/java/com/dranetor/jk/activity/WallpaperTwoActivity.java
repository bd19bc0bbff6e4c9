/*
 * Fetches a paged JSON list and shows it in a RecyclerView, with the first page requested in
 * initActivity and later pages appended by the load-more handler. Both requests build a URL from
 * an intent extra and the offset ye. Both unwrap the response in the same Gson steps down to a
 * list of maps. The first page creates the adapter over listmap. Later pages are appended to
 * listmap and announced as an inserted range, so load-more only works once that adapter exists.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.UrlUtils;
import androidx.exifinterface.media.UrlRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import android.support.v4.media.StatusBarUtils;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.WallpaperTwoAdapter;
import com.dranetor.jk.base.BaseActivity;
import app.listeners.HomeMenuClickListener;
import app.media.CallbackRouter;
import app.media.DispatchCallback;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityWallpaperTwoBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.net.request.UrlRequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {

    /**
     * Holds the most recently parsed JSON object; it is reassigned at each parse step, so after a
     * request it holds the inner object rather than the whole response.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Full list shown on screen: created by the first page and grown in place by every later page.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Items of the latest page only, kept so their count can give the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset appended to the request URL: 0 for the first page, plus 30 for each load-more, and
     * rolled back when a load-more request fails.
     */
    private int ye = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // Dark status-bar text and dark navigation icons are used unless the configuration's
        // uiMode is exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        binding.toolbar.setNavigationOnClickListener(new HomeMenuClickListener(this, 13));
        // Keeps up to 9999 off-screen item views bound instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // The first page is requested only when AppUtils.isNetworkInterfaceUp() returns false;
        // otherwise no adapter is ever set, and every load-more ends at the null-adapter check.
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder requestBuilder = UrlRequestFactory.create(context);
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(ye);
            // Fixed pieces are joined with the builder text, which ends with ye (0 for this first
            // request).
            requestBuilder.url = UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(Object result, int duration) {
                    String value = (String) result;
                    // Dismissed before parsing, so the dialog closes even when the JSON is
                    // malformed.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // The body is parsed to a map, one entry is re-serialised and parsed again
                        // as a map, and one entry of that is parsed as a list of maps; the toJson
                        // round trip turns Gson's generic nested values into the requested types.
                        map = new Gson().fromJson(value, new MapTypeToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeToken().getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapListTypeToken().getType());
                        // Starts the animation before the adapter is attached, so the first items
                        // animate in.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallpaperTwoAdapter(listmap);
                        adapter.setOnItemClickListener(new CallbackRouter(WallpaperTwoActivity.this, 6));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Exception e) {
                    // On failure only the dialog is closed; the list stays without an adapter.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }

        binding.srl.setOnLoadMoreListener(new DispatchCallback(this, 10));
    }

    private void onLoadMore(RefreshLayout k) {
        // Without an adapter there is no list to append to, so the load-more is reported as
        // failed.
        if (binding.rv.getAdapter() == null) {
            binding.srl.finishLoadMore(false);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Advanced before the request, so successive calls ask for offsets 30, 60, 90 and so
            // on.
            ye += 30;
            UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(ye);
            requestBuilder.url = UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object result, int duration) {
                    final String source = (String) result;
                    // Success is reported to the refresh layout before parsing, so it ends as a
                    // success even if parsing then fails.
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(source, new MapTypeToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapTypeToken().getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapListTypeToken().getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Insert position is the old size: with 30 items shown and 30 new ones,
                        // listmap holds 60, so 30 items are inserted starting at index 30.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Undoes the earlier increment so the next attempt asks for the same offset
                    // again; for example 60 goes back to 30.
                    ye -= 30;
                    binding.srl.finishLoadMore(false);
                }
            });

        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    // Entry points used by the dispatchers
    public static void onButtonClick(WallpaperTwoActivity activity, View v) {
        // Forwards to the private navigation handler.
        activity.onNavigationClick(v);
    }

    public static void onApplyPath(WallpaperTwoActivity activity, RefreshLayout k) {
        // Forwards the refresh layout event to onLoadMore.
        activity.onLoadMore(k);
    }

}
