/*
 * Binds each live-list row from a string-keyed map: MapTextHelper.bindText fills the text view and
 * Glide loads an image into the image view.
 */
package com.dranetor.jk.adapter;

import android.support.v4.media.ImageRequestHelper;
import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemLiveListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class LiveListAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position,
                           int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemLiveListBinding bb = (ItemLiveListBinding) viewBinding;
        MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.text);
        // The image model is the map value turned into a string, so a missing entry becomes the
        // text "null"; the request, with centerCrop and immediate priority, passes through
        // ImageRequestHelper.apply with 300 and true before into starts it on bb.image.
        ImageRequestHelper.apply(300, true, Glide.with(context).load(String.valueOf(hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop()
                .priority(Priority.IMMEDIATE))
                .into(bb.image);
    }

    public LiveListAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLiveListBinding.class;
    }
}
