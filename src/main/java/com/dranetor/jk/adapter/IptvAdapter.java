/*
 * Renders each row map as a single button item (ItemButtonBinding) through BaseAdapter, with
 * MapTextHelper.bindText filling its one text view from the map.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IptvAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }


    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    /**
     * A constant 0 means BaseAdapter never tells rows apart, which matches the single binding
     * class returned by onCreateView.
     */
    @Override
    public int getItemViewType(int ptoition, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> array) {
        final ItemButtonBinding bind = (ItemButtonBinding) binding;

        AppCompatTextView text = bind.text;
        androidx.exifinterface.media.MapTextHelper.bindText(new byte[]{}, new byte[]{}, data, text);

    }
}
