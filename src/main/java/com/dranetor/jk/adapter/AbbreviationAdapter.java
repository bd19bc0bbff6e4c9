package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AbbreviationAdapter(ArrayList<HashMap<String, Object>> _data) {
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
		return ItemButtonBinding.class;
	}

	@Override
	public void onBindView(ViewBinding binding, HashMap<String, Object> _data, int position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
		var binder = (ItemButtonBinding)binding;
		MapTextHelper.bindText(new byte[]{}, new byte[]{}, _data, binder.text);
	}
}
