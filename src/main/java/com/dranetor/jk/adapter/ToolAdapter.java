/*
 * Binds each tool row, a single button layout, by passing the row's map and its text view to
 * MapTextHelper.bindText; position, view type and the full list are unused.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position,
                           int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemButtonBinding bb = (ItemButtonBinding) viewBinding;
        MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.text);
    }

    public ToolAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Every row reports type 0, so ItemButtonBinding is used for all of them.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }
}
