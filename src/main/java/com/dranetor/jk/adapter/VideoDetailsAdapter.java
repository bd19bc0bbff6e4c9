/*
 * Binds each video-details row by filling its single text view through MapTextHelper.bindText with
 * the row's map; every row shares one layout, so getItemViewType returns 0.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemVideoDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoDetailsAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position,
                           int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemVideoDetailsBinding bb = (ItemVideoDetailsBinding) viewBinding;
        MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.text);
    }

    /**
     * The constructor only passes the row list to BaseAdapter; this adapter keeps no state of its
     * own.
     */
    public VideoDetailsAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoDetailsBinding.class;
    }
}
