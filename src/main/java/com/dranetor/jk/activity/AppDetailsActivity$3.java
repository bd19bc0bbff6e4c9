package com.dranetor.jk.activity;

import com.dranetor.jk.adapter.AppAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ActivityActionHandler;
import app.util.StringValueAdapter;

/** The server's reply with the apps related to this one; a tap opens that app's details. */
public final class AppDetailsActivity$3 extends StringValueAdapter {
    public final AppDetailsActivity this$0;

    public AppDetailsActivity$3(AppDetailsActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object result, int id) {
        ArrayList<HashMap<String, Object>> list;
        try {
            list = new com.google.gson.Gson().fromJson((String) result, new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        } catch (com.google.gson.JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }
        if (list == null) {
            return;
        }
        AppAdapter adapter = new AppAdapter(list);
        adapter.setOnItemClickListener(new ActivityActionHandler(this, 1));
        this$0.binding.rv.setAdapter(adapter);
    }

    @Override
    public void onError(Exception e) {
    }
}
