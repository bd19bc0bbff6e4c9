/*
 * Fills one app-list row from a string-keyed map: name and size texts, an image in imageview1, the
 * visibility of materialbutton1 and a slanted label in st. Values read through
 * MapOutline.decodedValue are tested for equality and containment against decoded constants. Two
 * if-chains run in order, the first choosing the image request and button state, the second
 * possibly loading the image again and styling the label.
 */
package com.dranetor.jk.adapter;

import android.support.v4.media.ImageRequestHelper;
import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.MapOutline;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemLanAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class LanAppListAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position,
                           int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemLanAppListBinding bb = (ItemLanAppListBinding) viewBinding;
        String name = MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap);
        // String.replace removes every occurrence of the decoded substring, not just the first.
        bb.name.setText(name.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        // The stored size must be a CharSequence or null; any other type throws ClassCastException
        // at this cast.
        bb.size.setText((CharSequence) hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Each branch of this chain sets materialbutton1's visibility, so a reused row view never
        // keeps the button state of an earlier entry.
        if (!MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.content);
            if (MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Integer.MIN_VALUE on both sides is Glide's original-size marker, and
                // String.valueOf turns a missing map value into the text "null" rather than a null
                // model.
                ImageRequestHelper.apply(300, true, Glide.with(context)
                        .load(String.valueOf(hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(bb.imageview1);
                bb.materialbutton1.setVisibility(View.GONE);
            } else {
                // Here the model is a decoded prefix plus the map value, and the 300 ms cross-fade
                // is set inline instead of through ImageRequestHelper.apply.
                Glide.with(context)
                        .load(StringDecoder.decode(new byte[]{}, new byte[]{}) + hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE)
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                        .into(bb.imageview1);
                bb.materialbutton1.setVisibility(View.VISIBLE);
            }
        } else {
            Glide.with(context)
                    .load(StringDecoder.decode(new byte[]{}, new byte[]{}) + hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                    .into(bb.imageview1);
            bb.materialbutton1.setVisibility(View.VISIBLE);
        }
        // This runs after the first chain, so when it matches, the request below replaces the one
        // already started, since Glide's into clears any earlier request held by the same view.
        if (MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ImageRequestHelper.apply(300, true, Glide.with(context)
                    .load(String.valueOf(hashMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE))
                    .into(bb.imageview1);
            bb.materialbutton1.setVisibility(View.VISIBLE);
            bb.st.setVisibility(View.VISIBLE);
            // postInvalidate posts a redraw to the UI thread; it follows both the text change and
            // the colour change so the label is drawn with each.
            bb.st.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bb.st.postInvalidate();
            // slanted background color
            int color = ContextCompat.getColor(context, R.color.main_vis);
            bb.st.setSlantedBackgroundColor(color);
            bb.st.postInvalidate();
        } else if (MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap).contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                MapOutline.decodedValue(new byte[]{}, new byte[]{}, hashMap).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            bb.st.setVisibility(View.VISIBLE);
            bb.st.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bb.st.postInvalidate();
            // slanted background color
            int color = ContextCompat.getColor(context, R.color.white);
            bb.st.setSlantedBackgroundColor(color);
            bb.st.postInvalidate();
        } else {
            // Hiding the label here means a reused row view does not carry over a label from an
            // earlier entry.
            bb.st.setVisibility(View.GONE);
        }
    }

    public LanAppListAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLanAppListBinding.class;
    }
}
