/*
 * Fills ItemDictionaryBinding from each HashMap row: an image loaded from a URI string, one text
 * joined from three parts, two plain text fields, two numbers shown as whole values, and one HTML
 * field. All rows use a single view type. A tap on imageview2 passes the row's position to the one
 * registered listener.
 */
package com.dranetor.jk.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.Html;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemDictionaryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DictionaryAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * This stays null until the setter is called, and taps are ignored until then.
     */
    private OnItemClickListener mOnItemClickListener;
    
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    
    public void setmOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    
    public DictionaryAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> dataBean) {
        // Every row returns type 0, so one layout serves the whole list.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDictionaryBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> dataBean, int itemPosition, int itemViewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemDictionaryBinding binding = (ItemDictionaryBinding) viewBinding;
        Glide.with(context).asDrawable().load (Uri.parse (String.valueOf(dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))))).into(binding.imageview1);
        // String concatenation prints a missing key's value as "null" instead of failing.
        binding.textview1.setText(dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})) + bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}) + dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})));
        // The cast needs the value to be a CharSequence or null; any other type throws
        // ClassCastException.
        binding.textview8.setText((CharSequence)dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})));
        binding.textview9.setText((CharSequence)dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})));
        // The value is parsed as a double and cast to long, which drops the fraction: "12.9" shows
        // "12" and "3.0" shows "3". A missing key gives "null", which makes parseDouble throw
        // NumberFormatException.
        binding.textview10.setText(String.valueOf((long)Double.parseDouble(String.valueOf(dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))))));
        binding.textview11.setText(String.valueOf((long)Double.parseDouble(String.valueOf(dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {}))))));
        // The value is read as HTML, so its tags style the text rather than appearing in it.
        binding.textview13.setText(Html.fromHtml(String.valueOf(dataBean.get(bytetext.StringDecoder.decode(new byte[] {}, new byte[] {})))));
        
        binding.imageview2.setOnClickListener(v -> {
            // itemPosition is fixed when the row is bound, and the -1 check skips a position that
            // is not valid.
            if (mOnItemClickListener != null && itemPosition != -1) {
                mOnItemClickListener.onItemClick(itemPosition);
            }
        });
    }
}
