/*
 * Binds each app record map to a list row. It fills the name, size and content views, picks the
 * vipCard colour and vip label from one decoded value, and shows or hides st from another. It also
 * loads an icon with Glide and gives the button a dialog listener built from this adapter and the
 * record. A static entry opens the details screen for a record.
 */
package com.dranetor.jk.adapter;

import android.content.Intent;
import android.support.v4.media.ImageRequestHelper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.IntentExtraHelper;
import androidx.concurrent.futures.MapOutline;
import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;
import app.listeners.DialogClickListener;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {

	public AppListAdapter(ArrayList<HashMap<String, Object>> _data) {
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
		return ItemAppListBinding.class;
	}

	@Override
	public void onBindView(ViewBinding binding, HashMap<String, Object> _data, int position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
		var binder = (ItemAppListBinding)binding;
		MapTextHelper.bindText(new byte[]{}, new byte[]{}, _data, binder.name);
		// Joins two map values, each followed by a decoded suffix; a missing key shows as "null".
		binder.size.setText(String.valueOf(_data.get(StringDecoder.decode(new byte[]{}, new byte[]{})))+StringDecoder.decode(new byte[]{}, new byte[]{})+String.valueOf(_data.get(StringDecoder.decode(new byte[]{}, new byte[]{})))+StringDecoder.decode(new byte[]{}, new byte[]{}));
		MapTextHelper.bindText(new byte[]{}, new byte[]{}, _data, binder.content);
		
		// When the decoded value matches, the card gets one opaque ARGB colour and label, and any
		// other value gets the second pair.
		if (MapOutline.decodedValue(new byte[]{}, new byte[]{}, _data).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			binder.vipCard.setCardBackgroundColor(0xFFF44336);
			binder.vip.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			binder.vipCard.setCardBackgroundColor(0xFF4CAF50);
			binder.vip.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// GONE rather than INVISIBLE, so the hidden marker takes no space in the row.
		if (MapOutline.decodedValue(new byte[]{}, new byte[]{}, _data).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
			binder.st.setVisibility(View.VISIBLE);
		}else{
			binder.st.setVisibility(View.GONE);
		}
		ImageRequestHelper.apply(300, true, com.bumptech.glide.Glide.with(context).load(String.valueOf(_data.get(StringDecoder.decode(new byte[]{}, new byte[]{})))).centerCrop().priority(com.bumptech.glide.Priority.IMMEDIATE)).into(binder.imageview1);
		binder.materialbutton1.setOnClickListener(new DialogClickListener(this, _data, 2));
	}

	/**
	 * Static entry point that forwards to the private openDetails, letting code outside the
	 * adapter open a record.
	 */
	public static void onItemClick(AppListAdapter adapter, HashMap record, View view) {
		adapter.openDetails(record, view);
	}

	/**
	 * Starts AppDetailsActivity from the adapter's context, with the record attached as an extra
	 * under a decoded key.
	 */
	private void openDetails(HashMap<String, Object> récord, View view) {
		Intent intent = new Intent(context, AppDetailsActivity.class);
		String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
		IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, récord, intent, extraKey);
		context.startActivity(intent);
	}
}
