/*
 * Looks up the text typed into a search field through chained web requests. An empty field shows a
 * toast. Otherwise a request is built from a URL prefix plus the text. Its response is cut between
 * two markers, extended with a suffix and parsed by Gson into `map`. One field of the parsed map
 * then decides whether a second request, also built from the typed text, goes to
 * `VideoPlayerHolder` or to `DictionaryResponseCallback`. A failed first request dismisses the
 * shared loading dialog.
 */
package com.dranetor.jk.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.net.request.UrlRequestBuilder;
import bytetext.StringDecoder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDictionaryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {
    public MediaPlayer mediaPlayer;
    /**
     * Replaced by each successful parse; if parsing throws, it keeps its earlier value.
     */
    HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ib = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        ib.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        ib.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        ib.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        // Public so that code outside this class can use the same player.
        mediaPlayer = new MediaPlayer();
        // Keeps up to 9999 off-screen item views cached before they are recycled.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputLayout.setEndIconOnClickListener(v -> onSearchIconClick(v));
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onSearchIconClick(View views) {
        // `getText` may be empty or null; both cases show a toast and send no request.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
        } else {
            if (!AppUtils.isNetworkInterfaceUp()) {
                UrlRequestBuilder searchRequest = androidx.exifinterface.media.UrlRequestFactory.create(context);
                searchRequest.url = StringDecoder.decode(new byte[]{}, new byte[]{})

                        + binding.textInputEditText.getText();
                // Inside this anonymous callback, `this` is the callback and not the activity, so
                // the follow-up handlers receive the callback.
                searchRequest.build().enqueue(new DictionaryCallback(this) {
                    @Override
                    public void onSuccess(Object result, int resultCode) {
                        String t = (String) result;
                        try {
                            // The substring between the two markers has a suffix appended before
                            // parsing; malformed text throws `JsonSyntaxException`, which is
                            // logged, and no second request is sent.
                            map = new Gson().fromJson(AppUtils.extractBetween(t,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .concat(StringDecoder.decode(new byte[]{}, new byte[]{})), new MapTypeTokenS().getType());
                            // The looked-up value is passed through `String.valueOf`, so a missing
                            // key becomes "null" and is tested like any other text.
                            if (String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                UrlRequestBuilder builder = new UrlRequestBuilder();
                                builder.url = StringDecoder.decode(new byte[]{}, new byte[]{})

                                        + binding.textInputEditText.getText();
                                builder.build().enqueue(new VideoPlayerHolder(this));
                            } else {
                                UrlRequestBuilder builder = new UrlRequestBuilder();
                                builder.url = StringDecoder.decode(new byte[]{}, new byte[]{})

                                        + binding.textInputEditText.getText();
                                builder.build().enqueue(new DictionaryResponseCallback(this));
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        // Only the shared loading dialog is closed; no message is shown for the
                        // failure.
                        AppUtils.loadingDialog.dismiss();
                    }

                });
            }
        }
    }
}
