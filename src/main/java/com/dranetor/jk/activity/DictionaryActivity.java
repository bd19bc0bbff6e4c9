package com.dranetor.jk.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import json.JsonParseException;
import json.JsonParser;
import app.net.request.UrlRequestBuilder;
import bytetext.StringDecoder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDictionaryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {
    public MediaPlayer mediaPlayer;
    HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ib = android.support.v4.media.ufeddu628u640u642_2.ﺯﺵتﻝ(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        ib.ﻍبﺯﺫ(getResources().getConfiguration().uiMode != 33);
        ib.ﺹﻅﻍز(getResources().getConfiguration().uiMode != 33);
        ib.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        mediaPlayer = new MediaPlayer();
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(v -> onSearchIconClick(v));
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onSearchIconClick(View views) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            android.support.v4.media.u628ufe99u630u646_2.بﺙذن(new byte[]{}, new byte[]{}, context);
        } else {
            if (!AppUtils.isNetworkInterfaceUp()) {
                UrlRequestBuilder searchRequest = androidx.exifinterface.media.ufeddu628u640u642_2.ثيغه(context);
                searchRequest.url = StringDecoder.decode(new byte[]{}, new byte[]{})

                        + binding.textInputEditText.getText();
                searchRequest.build().enqueue(new StringValueAdapter(1) {
                    @Override
                    public void onSuccess(Object result, int resultCode) {
                        String t = (String) result;
                        try {
                            map = new JsonParser().fromJson(AppUtils.extractBetween(t,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .concat(StringDecoder.decode(new byte[]{}, new byte[]{})), new MapTypeTokenS().type);
                            if (String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                UrlRequestBuilder builder = new UrlRequestBuilder();
                                builder.url = StringDecoder.decode(new byte[]{}, new byte[]{})

                                        + binding.textInputEditText.getText();
                                builder.build().enqueue(new VideoPlayerHolder(this));
                            } else {
                                UrlRequestBuilder builder = new UrlRequestBuilder();
                                builder.url = StringDecoder.decode(new byte[]{}, new byte[]{})

                                        + binding.textInputEditText.getText();
                                builder.build().enqueue(new DictionaryResponseCallback(this));
                            }
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        AppUtils.loadingDialog.dismiss();
                    }

                });
            }
        }
    }
}
