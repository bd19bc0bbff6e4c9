/*
 * Handles the reply to a LAN app list request for the activity held by its owner. It parses the
 * JSON into that activity's map and list, then slides a LanAppListAdapter over the list into the
 * activity's RecyclerView. Both success and error close the shared loading dialog.
 */
package com.dranetor.jk.activity;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.dranetor.jk.adapter.LanAppListAdapter;
import com.dranetor.jk.base.BaseAdapter;

import bytetext.StringDecoder;
import app.listeners.ListItemClickListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;

final public class LanAppListCallback extends StringValueAdapter {
    final public SearchLanCallback owner;
    public LanAppListCallback(SearchLanCallback owner) {
        super(1);
        this.owner=owner;
    }
    @Override
    public void onSuccess(Object string , int flag) {
        String jsonResult=(String) string;
        AppUtils.loadingDialog.dismiss();
        // The whole reply object becomes the activity's map, and the list below is taken from one
        // of its entries.
        owner.activity.map = new com.google.gson.Gson().fromJson(jsonResult, new MapTypeTokenQ().getType());
        // the list inside the response map is serialized again and parsed as a list of maps
        owner.activity.listmap = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(owner.activity.map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                , new ArrayListMapTypeTokenA().getType());
        TransitionManager.beginDelayedTransition(owner.activity.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
        BaseAdapter baseAdapter = new LanAppListAdapter(owner.activity.listmap);
        // Item clicks go to ListItemClickListener, together with this callback and the position
        // the owner carries.
        baseAdapter.setOnItemClickListener(new ListItemClickListener(this, owner.position));
        owner.activity.binding.rv.setAdapter(baseAdapter);
    }
    @Override
    public void onError(Exception e) {
        AppUtils.loadingDialog.dismiss();
    }
}
