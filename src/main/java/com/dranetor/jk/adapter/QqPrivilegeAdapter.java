/*
 * Binds a privilege row from a string-keyed map: a title through MapTextHelper.bindText, a
 * subtitle built from a decoded prefix and a map value, and two images loaded by Glide into the
 * icon and level views.
 */
package com.dranetor.jk.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.ImageRequestHelper;
import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemQqPrivilegeBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class QqPrivilegeAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position,
                           int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemQqPrivilegeBinding bb = (ItemQqPrivilegeBinding) viewBinding;
        // The title is bound first; the subtitle after it joins a decoded prefix with a map value,
        // and an absent value is appended as the text "null" instead of throwing.
        MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.title);
        //设置特权描述
        bb.subtitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Both image requests share one shape, each with its own decoded key and target view;
        // String.valueOf makes a missing value load the string "null", and each request goes
        // through ImageRequestHelper.apply with 300 and true before into.
        ImageRequestHelper.apply(300, true, Glide.with(context)
                .load(String.valueOf(hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                .centerCrop()
                .priority(Priority.IMMEDIATE))
                .into(bb.icon);
        //设置特权等级
        ImageRequestHelper.apply(300, true, Glide.with(context)
                .load(String.valueOf(hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                .centerCrop()
                .priority(Priority.IMMEDIATE))
                .into(bb.level);

    }

    public QqPrivilegeAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemQqPrivilegeBinding.class;
    }
}
