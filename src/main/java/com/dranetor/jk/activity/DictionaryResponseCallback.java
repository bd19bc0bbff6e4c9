/*
 * Handles a dictionary lookup reply. It closes the loading dialog, parses the JSON string,
 * descends two nested objects and shows the result as the only row of a RecyclerView through
 * DictionaryAdapter. It reads and replaces the parent activity's map, listmap and binding
 * directly.
 */
package com.dranetor.jk.activity;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dranetor.jk.adapter.DictionaryAdapter;

import bytetext.StringDecoder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import listeners.ItemClickListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.HashMap;

public final class DictionaryResponseCallback extends StringValueAdapter {
    public final DictionaryCallback parent;

    public DictionaryResponseCallback(DictionaryCallback parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object result, int code) {
        String response = (String) result;
        AppUtils.loadingDialog.dismiss();

        try {
            // Emptying both collections first means listmap ends up holding only this reply's
            // entry.
            this.parent.activity.map.clear();
            this.parent.activity.listmap.clear();
            this.parent.activity.map = (HashMap) (new Gson()).fromJson(response, (new MapTypeTokenAA()).getType());
            // Gson returns the nested value as a generic object, so it is serialized back to JSON
            // and parsed again to get a HashMap; the next line repeats this one level deeper.
            this.parent.activity.map = (HashMap) (new Gson()).fromJson((new Gson()).toJson(this.parent.activity.map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), (new MapTypeTokenAC()).getType());
            this.parent.activity.map = (HashMap) (new Gson()).fromJson((new Gson()).toJson(this.parent.activity.map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), (new MapTypeTokenK()).getType());
            this.parent.activity.listmap.add(this.parent.activity.map);
            TransitionManager.beginDelayedTransition(this.parent.activity.binding.getRoot(), new AutoTransition());
            this.parent.activity.binding.rv.setVisibility(View.VISIBLE);
            DictionaryAdapter adapter = new DictionaryAdapter(this.parent.activity.listmap);
            adapter.setmOnItemClickListener(new ItemClickListener(this, 3));
            this.parent.activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Exception e) {
        // The dialog is closed on failure too, and the previous results stay in place.
        AppUtils.loadingDialog.dismiss();
    }
}
