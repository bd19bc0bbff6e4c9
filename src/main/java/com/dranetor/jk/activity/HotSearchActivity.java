package com.dranetor.jk.activity;

import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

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
import json.JsonMapper;
import json.JsonReadException;
import refresh.api.RefreshHost;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {

    private String[] url = {};
    private int position = 0;
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onRefresh(RefreshHost refreshLayout) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder bd = new UrlRequestBuilder();
            bd.url = url[position];
            bd.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void kind(Object o, int i) {
                    String body = (String) o;
                    binding.srl.finishRefresh(true);
                    try {
                        map = (HashMap) new JsonMapper().fromJson(body, new MapTypeTokenJ().type);
                        listmap = (ArrayList) new JsonMapper().fromJson(new JsonMapper().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListOfMapTypeTokenC().type);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new HotSearchAdapter(listmap);
                        adapter.setOnItemClickListener((view1, pos) -> {

                        });
                        binding.rv.setAdapter(adapter);
                    } catch (JsonReadException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    binding.srl.finishRefresh(false);
                }
            });
        } else {
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = android.support.v4.media.ufeddu628u640u642_2.ﺯﺵتﻝ(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        // 33: night mode on a normal-type device
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.srl.autoRefresh();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                binding.srl.autoRefresh();
            }

            @Override
            public void ﺯﺵتﻝ() {
            }

            @Override
            public void ﻝبـق() {
            }
        });
    }
}
