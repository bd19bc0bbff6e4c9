/*
 * Runs a video search screen: a tap on the search field's end icon sends the typed text in a
 * request, and the reply is parsed into rows for the result list. The search handler checks the
 * text, builds the URL from a decoded prefix plus the query, and runs it with MusicInfoCallback.
 * On success the callback cuts one block out of the reply, splits it into entries, turns each
 * entry into a five-key map in listmap, and gives that list to a new VideoSearchAdapter. Both
 * callback paths dismiss the shared loading dialog.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.VideoSearchAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityVideoSearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.listeners.ActivityClickListener;
import app.listeners.SettingsClickListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class VideoSearchActivity extends BaseActivity<ActivityVideoSearchBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Result rows for the adapter; cleared and refilled on every successful reply, and the adapter
     * gets this same list object.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private void handleSearchClick(View view) {
        // An empty or null query shows a toast and returns before any request is built.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            var requestBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
            StringBuilder builder = new StringBuilder()
                    .append(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(binding.textInputEditText.getText());
            // The final URL is the decoded prefix followed directly by the raw field text.
            requestBuilder.url = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
            requestBuilder.build().execute(new MusicInfoCallback());
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 9));
        // Lets the list keep up to 9999 off-screen item views cached instead of rebinding them on
        // scroll.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(new ActivityClickListener(this, 8));
    }
    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    // Entry points used by the click listener classes
    public static void dispatchSearchClick(VideoSearchActivity activity, View view) {
        activity.handleSearchClick(view);
    }

    public static void dispatchNavigationClick(VideoSearchActivity activity, View view) {
        activity.handleNavigationClick(view);
    }

    private class MusicInfoCallback extends StringValueAdapter {
        MusicInfoCallback() {
            super(1);
        }

        @Override
        public final void onSuccess(Object o, int id) {
            String response = (String) o;
            // The dialog is dismissed before parsing, so it closes even when the reply cannot be
            // parsed.
            AppUtils.loadingDialog.dismiss();
            // Clearing first stops rows from an earlier search from piling up in front of the new
            // ones.
            listmap.clear();
            String miniResponse;
            try {
                miniResponse = AppUtils.extractBetween(response, bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each piece of the split block becomes one row, so a block with no separator
                // gives a single row.
                var titleList = new ArrayList<>(Arrays.asList(miniResponse.split(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))));
                for (int i = 0; i < titleList.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    // Every row holds five values, each cut from the entry between its own pair of
                    // markers.
                    map.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(titleList.get(i), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // This value gets a fixed decoded prefix in front of the extracted text.
                    map.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(titleList.get(i), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    map.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(titleList.get(i), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    map.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(titleList.get(i), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    map.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(titleList.get(i), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})));
                    listmap.add(map);
                }
                // Starting the transition before the adapter is swapped lets the list animate the
                // change.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                VideoSearchAdapter videoSearchAdapter = new VideoSearchAdapter(listmap);
                videoSearchAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.ListenerDispatcher(new SearchReply(VideoSearchActivity.this), 5));
                binding.rv.setAdapter(videoSearchAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onError(Exception e) {
            // Errors only close the dialog; listmap and the adapter are left as they were.
            AppUtils.loadingDialog.dismiss();
        }
    }

    /** The video search reply as a result click (the item-click dispatcher, case 5) receives it. */
    public static final class SearchReply {
        public final VideoSearchActivity activity;

        public SearchReply(VideoSearchActivity activity) {
            this.activity = activity;
        }
    }
}
