/*
 * Lists icon search results through BaseAdapter with ItemIconSearchBinding. Each row shows a title
 * and an SVG image parsed from markup held in its map.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemIconSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

import com.caverock.androidsvg.SVGParseException;
import com.caverock.androidsvg.SVG;

public class IconSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public IconSearchAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int ptoition, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> array) {
        final ItemIconSearchBinding bind = (ItemIconSearchBinding) binding;

        bind.title.setText(String.valueOf(data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        // The markup is parsed again on every bind from the string form of the map value. A parse
        // failure is only logged and setSVG is skipped, so the image view keeps whatever it showed
        // before, which for a recycled row is an earlier icon.
        try {
            SVG value = SVG.getFromString(String.valueOf(data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            bind.img.setSVG(value);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconSearchBinding.class;
    }
}
