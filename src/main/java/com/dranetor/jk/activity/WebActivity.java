/*
 * Lists the entries of the shared FirstActivity.web list in a two-column staggered grid and
 * narrows them as the user types. Each text change either builds a filtered copy through filter
 * or, when the field is empty, hands the full shared list back to the adapter. The shared list
 * itself is never changed here. Tapping an item opens BrowserHideActivity with one of the item's
 * values passed as an extra.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import android.support.v4.media.StatusBarUtils;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.WebAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;
import app.listeners.GenericClickListener;
import app.media.CallbackDispatcher;

public class WebActivity extends BaseActivity<ActivityIptvBinding> {

    /**
     * Kept as a field so the text watcher and filter can swap the data it shows.
     */
    private WebAdapter iptvAdapter;
    /**
     * Starts as a reference to the shared list and is replaced by a new list on each filter call.
     */
    private ArrayList<HashMap<String, Object>> arrayList;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 12));
        binding.rv.setItemViewCacheSize(9999);
        arrayList = FirstActivity.web;
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // Two columns laid out vertically.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter receives the shared list itself, not a copy made here.
        iptvAdapter = new WebAdapter(FirstActivity.web);
        iptvAdapter.setOnItemClickListener(new CallbackDispatcher(this, 8));
        binding.rv.setAdapter(iptvAdapter);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field restores the full shared list; typing "ab" and deleting both
                // characters brings every entry back.
                if (!TextUtils.isEmpty(s)) {
                    filter(String.valueOf(s));
                }
                else {
                    iptvAdapter.refreshData(FirstActivity.web);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onItemClick(View view, HashMap item, int pos) {
        Intent intent = new Intent(view.getContext(), BrowserHideActivity.class);
        // String.valueOf turns a missing value into the text "null", so the extra is never a null
        // reference.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        startActivity(intent);
    }

    private ArrayList<String> list = new ArrayList<>();

    public void filter(final String text) {
        // A fresh list on each call keeps earlier matches from carrying over and leaves the shared
        // list untouched.
        arrayList = new ArrayList<>();
        if (FirstActivity.web.size() == FirstActivity.web.size()) {
            for (int i = 0; i < FirstActivity.web.size(); i++) {
                // Case-insensitive substring match on one field: the query "TV" matches the value
                // "Smart tv box". An item lacking the field is compared as "null", so the query
                // "nul" matches it.
                if (String.valueOf(FirstActivity.web.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{}))).toLowerCase().contains(text.toLowerCase())) {
                    arrayList.add(FirstActivity.web.get(i));
                }
            }
            // Replaces the adapter's data with the matches, which can be empty.
            iptvAdapter.refreshData(arrayList);
        }
    }

    // Entry points used by the click listener classes
    public static void onResultItemClick(WebActivity activity, View view, HashMap item, int position) {
        // Forwards to the private item handler.
        activity.onItemClick(view, item, position);
    }

    public static void onOpenClick(WebActivity activity, View view) {
        // Forwards to the private navigation handler.
        activity.onNavigationClick(view);
    }
}
