package com.dranetor.jk.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.HashMap;

import app.util.StringValueAdapter;
import bytetext.StringDecoder;

/** The server's reply with an app's details: name, size, icon and description. */
public final class AppDetailsActivity$1 extends StringValueAdapter {
    public final AppDetailsActivity this$0;
    public HashMap<String, Object> map;

    public AppDetailsActivity$1(AppDetailsActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object result, int id) {
        try {
            map = new com.google.gson.Gson().fromJson((String) result, new AppDetailsActivity$1$1().type);
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }
        if (map == null) {
            return;
        }
        this$0.details = this;
        TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new AutoTransition());
        this$0.binding.name.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        this$0.binding.size.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        this$0.image = String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        android.support.v4.media.ImageRequestHelper.apply(300, true, Glide.with(this$0).load(this$0.image).centerCrop().priority(Priority.IMMEDIATE)).into(this$0.binding.icon);
        this$0.binding.webview.loadData(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), null, null);
    }

    @Override
    public void onError(Exception e) {
    }
}
