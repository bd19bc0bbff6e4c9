/*
 * Shows wallpaper rows that consist of a single image. Each item map supplies the image source
 * under a decoded key, and Glide loads it into the image view. Every position reports view type 0.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemWallpaperTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class WallpaperTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallpaperTwoAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewContent, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemWallpaperTwoBinding binding = (ItemWallpaperTwoBinding) viewContent;
        // The value is stringified first, so any object type is accepted and null becomes "null";
        // ImageRequestHelper adjusts the Glide request before into() starts the load.
        android.support.v4.media.ImageRequestHelper.apply(300, true, Glide.with(context).load(String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop().priority(Priority.IMMEDIATE)).into(binding.image);
    }

    /**
     * A constant 0 means the adapter offers one row kind, which matches the single binding class
     * returned above.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

}
