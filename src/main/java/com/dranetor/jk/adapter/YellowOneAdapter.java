/*
 * Binds rows with two text fields taken from the item map, a random number and a Glide-loaded
 * image. The number is drawn again every time a row is bound, so scrolling a row out of view and
 * back shows a new value.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemYellowOneBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import bytetext.StringDecoder;

public class YellowOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public YellowOneAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemYellowOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewContent, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemYellowOneBinding binding = (ItemYellowOneBinding) viewContent;
        androidx.exifinterface.media.MapTextHelper.bindText(new byte[]{}, new byte[]{}, item, binding.txt1);
        // String.valueOf accepts any stored type, and a missing key shows as "null".
        binding.txt2.setText(String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        // random four-digit number shown next to the item
        int randomNumber = new Random().nextInt(10000);
        // nextInt(10000) yields 0 to 9999, and the modulo followed by the shift gives 1000 to
        // 10000; for example, 9500 % 9001 = 499 and 499 + 1000 = 1499, while 9000 maps to 10000.
        randomNumber = randomNumber % (9001) + 1000;
        // The decoded string is placed in front of the number by string concatenation.
        binding.txt3.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + randomNumber);
        // The image key is looked up separately from the text keys; the load is centre-cropped at
        // immediate priority and passed through ImageRequestHelper into tp1.
        android.support.v4.media.ImageRequestHelper.apply(300, true, Glide.with(context).load(String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop().priority(Priority.IMMEDIATE)).into(binding.tp1);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }
}
