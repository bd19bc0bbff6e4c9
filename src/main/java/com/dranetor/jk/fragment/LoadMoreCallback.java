/*
 * Handles a load-more reply for the owning LanAppListFragment$1. It parses the JSON string,
 * appends the extracted rows to this$0.listmap and tells rv's adapter which range was inserted,
 * with a bottom slide. Errors and parse failures end srl's load-more as failed.
 */
package com.dranetor.jk.fragment;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import bytetext.StringDecoder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class LoadMoreCallback extends StringValueAdapter {
  @Override
    public void onError(Exception e) {
        // A request error ends the load-more as failed and leaves the list unchanged.
        owner.val$binding.srl.finishLoadMore(false);
    }

    @Override
    public void onSuccess(Object value, int tag) {
        String response = (String) value;
        try {
            owner.val$binding.srl.finishLoadMore(true);
            owner.this$0.map1 = new Gson().fromJson(response, new com.dranetor.jk.fragment.MapTypeTokenF().getType());
            // The nested value is serialized again and parsed with ListMapTypeTokenC so that each
            // element becomes a HashMap. A missing key gives a null list, and the later addAll
            // then throws the NullPointerException caught below.
            owner.this$0.listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(
                    new Gson().toJson(owner.this$0.map1.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                    new com.dranetor.jk.fragment.ListMapTypeTokenC().getType());
            TransitionManager.beginDelayedTransition(owner.val$binding.rv, new Slide(Gravity.BOTTOM)
                    .setDuration(400));
            owner.this$0.listmap.addAll(owner.this$0.listmap1);
            // The start index is the old size: with 20 rows plus 10 new ones, the start is 30 − 10
            // = 20 and the count is 10.
            Objects.requireNonNull(owner.val$binding.rv.getAdapter())
                    .notifyItemRangeInserted(
                            owner.this$0.listmap.size() - owner.this$0.listmap1.size(),
                            owner.this$0.listmap1.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            owner.val$binding.srl.finishLoadMore(false);
        }
    }
  public final LanAppListFragment$1 owner;
    public LoadMoreCallback(LanAppListFragment$1 owner) {
        super(1);
        this.owner = owner;
    }
}
