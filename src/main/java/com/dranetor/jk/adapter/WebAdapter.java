/*
 * Renders each map in the list as a button row whose label is filled by MapTextHelper. There is no
 * image, and every position reports view type 0.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WebAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WebAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }


    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewContent, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemButtonBinding binding = (ItemButtonBinding) viewContent;
        // Text selection is delegated to MapTextHelper, which is given the item map and the label
        // view of this row.
        androidx.exifinterface.media.MapTextHelper.bindText(new byte[]{}, new byte[]{}, item, binding.text);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }
}
