/*
 * Binds each record map to a single-type app row. One map entry becomes the row text, and another,
 * read as a URL string, is loaded by Glide into the image.
 */
package com.dranetor.jk.adapter;

import android.support.v4.media.ImageRequestHelper;
import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public class AppAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AppAdapter(ArrayList<HashMap<String, Object>> _data) {
		super(_data);
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> _data) {
		//Override this method to assign a specific view type for each position
		return 0;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup _parent, int _viewType) {
		//Create only a single view at this position, and return its class
		return ItemAppBinding.class;
	}

	@Override
	public void onBindView(ViewBinding binding, HashMap<String, Object> _data, int position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
		var binder = (ItemAppBinding)binding;
		MapTextHelper.bindText(new byte[]{}, new byte[]{}, _data, binder.txt1);
		// String.valueOf turns a missing key into the text "null", which Glide then tries to load.
		// The request is center-cropped at immediate priority and passed through
		// ImageRequestHelper.apply before reaching tp1.
		ImageRequestHelper.apply(300, true, com.bumptech.glide.Glide.with(context).load(String.valueOf(_data.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop().priority(com.bumptech.glide.Priority.IMMEDIATE)).into(binder.tp1);
	}
}
