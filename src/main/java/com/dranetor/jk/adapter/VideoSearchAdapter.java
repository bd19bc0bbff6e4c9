/*
 * Fills video search result rows from string-keyed maps: one map value is loaded as an image
 * through Glide, and three others go into text views, with every key produced by StringDecoder.
 * Every position reports view type 0, so all rows use the one binding type.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemVideoSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class VideoSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VideoSearchAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSearchBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewContent, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemVideoSearchBinding binding = (ItemVideoSearchBinding) viewContent;
        // String.valueOf turns a missing or null value into the text "null" before Glide receives
        // it; the request is centre-cropped at immediate priority and passed through
        // ImageRequestHelper before targeting imageview1.
        android.support.v4.media.ImageRequestHelper.apply(300, true, Glide.with(context).load(String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop().priority(Priority.IMMEDIATE)).into(binding.imageview1);
        // These values are cast rather than converted, so each must be a CharSequence or null; any
        // other stored type throws ClassCastException here.
        binding.textview1.setText((CharSequence) item.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        binding.textview2.setText((CharSequence) item.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        binding.textview3.setText((CharSequence) item.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }
}
