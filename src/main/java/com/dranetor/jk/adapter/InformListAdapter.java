/*
 * Binds list rows into ItemInformListBinding views through BaseAdapter. A name and a date are
 * filled by MapTextHelper from the row map, and a thumbnail is loaded with Glide.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemInformListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class InformListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public InformListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemInformListBinding.class;
    }

    /**
     * Always 0, so every row uses the one binding class returned by onCreateView.
     */
    @Override
    public int getItemViewType(int ptoition, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> array) {
        final ItemInformListBinding bind = (ItemInformListBinding) binding;

        AppCompatTextView name = bind.name;
        androidx.exifinterface.media.MapTextHelper.bindText(new byte[]{}, new byte[]{}, data, name);
        AppCompatTextView date = bind.date;
        androidx.exifinterface.media.MapTextHelper.bindText(new byte[]{}, new byte[]{}, data, date);
        // Image loading follows the same chain as HistoryAdapter. The map value is turned into a
        // string, so an absent key loads "null". The request is centre-cropped at IMMEDIATE
        // priority and passed with 300 and true to ImageRequestHelper.apply, and the builder it
        // returns loads into imageview1.
        android.support.v4.media.ImageRequestHelper.apply(300, true,
                (RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(String.valueOf(data.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop())
                .priority(Priority.IMMEDIATE)).into(bind.imageview1);
    }
}
