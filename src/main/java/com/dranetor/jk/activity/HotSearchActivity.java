/*
 * Shows a list fetched over HTTP in binding.rv inside a pull-to-refresh layout, with tabs choosing
 * which request URL to load. initActivity sets up the bars, toolbar, refresh listener and tab
 * listener, then calls autoRefresh so the first load starts at once. Selecting a tab stores its
 * index in position and refreshes again. onRefresh requests url[position], parses the JSON reply
 * with Gson and installs a new HotSearchAdapter after each successful parse.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.ActivityClickListener;
import app.media.CallbackDispatcher;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.HotSearchAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityHotSearchBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    /**
     * Request URLs indexed by the selected tab position; it holds one entry, read as url[position]
     * in onRefresh.
     */
    private String[] url = {StringDecoder.decode(new byte[]{}, new byte[]{})};
    /**
     * Index of the selected tab, set in onTabSelected and read by the next onRefresh; it starts at
     * 0 for the first tab.
     */
    private int position = 0;
    /**
     * Whole parsed reply from the latest successful refresh; it is replaced on every response, not
     * merged.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onRefresh(RefreshLayout refreshLayout) {
        // The request is sent only when AppUtils.isNetworkInterfaceUp() returns false; in the
        // other case the refresh ends at once as failed so the spinner stops.
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder bd = new UrlRequestBuilder();
            bd.url = url[position];
            bd.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object o, int i) {
                    String body = (String) o;
                    // The refresh is marked successful before parsing, so a reply that fails to
                    // parse still ends the spinner as a success and leaves the previous adapter in
                    // place.
                    binding.srl.finishRefresh(true);
                    try {
                        map = (HashMap) new Gson().fromJson(body, new MapTypeTokenJ().getType());
                        // The value under one key is written back to JSON and read again with a
                        // list-of-maps type, so Gson builds typed maps instead of its generic
                        // objects; if the key is absent, toJson(null) gives "null" and listmap
                        // becomes null.
                        listmap = (ArrayList) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListOfMapTypeTokenC().getType());
                        // Started before setAdapter so the change of list contents is animated by
                        // AutoTransition.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new HotSearchAdapter(listmap);
                        adapter.setOnItemClickListener(new CallbackDispatcher(HotSearchActivity.this, 4));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // A failed request ends the spinner as failed and keeps the current list.
                    binding.srl.finishRefresh(false);
                }
            });
        } else {
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        // 33: night mode on a normal-type device
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 3));
        binding.srl.setOnRefreshListener(new androidx.core.view.inputmethod.ListenerDispatcher(this, 0));
        // autoRefresh starts the refresh listener without a pull, so data loads as soon as the
        // screen opens.
        binding.srl.autoRefresh();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new index must be stored before autoRefresh so that the triggered load reads
                // that tab's URL.
                position = tab.getPosition();
                binding.srl.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // Entry points used by the click and refresh listener classes
    public static void onRefresh(HotSearchActivity activity, RefreshLayout refreshLayout) {
        activity.onRefresh(refreshLayout);
    }

    public static void onBackClick(HotSearchActivity activity, android.view.View view) {
        activity.onBackPressed();
    }
}
