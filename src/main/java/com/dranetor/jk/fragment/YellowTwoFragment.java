package com.dranetor.jk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.callback.LiveItemClickListener;
import bytetext.StringDecoder;
import json.JsonConverter;
import json.JsonFormatException;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.adapter.YellowTwoAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentYellowTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class YellowTwoFragment extends BaseFragment<FragmentYellowTwoBinding> {

    @Override
    public void lazyLoad() {
        AppUtils.showLoadingDialog(context);
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder builder = new UrlRequestBuilder();
            builder.url = androidx.concurrent.futures.ufeafufeb5u62aufedd_2.ﺯﺵتﻝ(new byte[]{}, new byte[]{}, FirstActivity.config);
            builder.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void read(Object value, int tag) {
                    String response = (String) value;
                    AppUtils.loadingDialog.dismiss();
                    try {
                        HashMap<String, Object> map = new JsonConverter().fromJson(response, new MapTypeTokenL().type);
                        ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) new JsonConverter().fromJson(new JsonConverter().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new ListMapTypeTokenG().type);

                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        BaseAdapter yellowTwoAdapter = new YellowTwoAdapter(list);
                        yellowTwoAdapter.setOnItemClickListener(new LiveItemClickListener(this, list));
                        binding.rv.setAdapter(yellowTwoAdapter);

                    } catch (JsonFormatException e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentYellowTwoBinding binding, FragmentActivity context) {


    }

    @Override
    public void onShow() {


    }

    @Override
    public void onHidden() {

    }
}
