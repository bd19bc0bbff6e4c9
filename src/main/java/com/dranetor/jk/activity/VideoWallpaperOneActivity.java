/*
 * Shows a list of video wallpaper entries fetched from a remote JSON response and opens
 * VideoWallpaperTwoActivity for a tapped entry. initActivity sets up the bars and toolbar, then
 * enqueues one request. Its success callback unwraps the response in two steps: first a nested
 * object, then a list of row maps, which it hands to WallpaperOneAdapter. The listmap field is
 * shared between that callback and onItemClickListener, so a tap always reads the rows from the
 * last successful parse, indexed by adapter position.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dranetor.jk.adapter.WallpaperOneAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityVideoWallpaperOneBinding;

import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoWallpaperOneActivity extends BaseActivity<ActivityVideoWallpaperOneBinding> {
    /**
     * Holds the whole parsed response at first, then is overwritten with its nested object; it is
     * only read while parsing.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows backing the list; it stays empty until a response parses, and it is the list the
     * adapter is built from and the click handler indexes into.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is night mode with the normal UI type; dark bar icons otherwise
        android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(bytetext.StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
        binding.ctl.setSubtitle(bytetext.StringDecoder.decode(
            new byte[] {},
            new byte[] {}
        ));
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBackClick);
        // Keeps up to 999 off-screen item views bound instead of recycling them, so scrolling back
        // does not rebind rows, at the cost of memory.
        binding.rv.setItemViewCacheSize(999);
        // The request is sent only when AppUtils.isNetworkInterfaceUp() returns false; otherwise
        // no adapter is ever set and the list stays blank.
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder request = androidx.exifinterface.media.UrlRequestFactory.create(context);
            request.url = bytetext.StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            );
            request.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object result, int id) {
                    final String responseData = (String) result;
                    // Dismissed before parsing, so the dialog closes even when the parse below
                    // throws.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // Gson parses the nested value into its own generic map type, so each step
                        // serialises that value back to JSON and re-parses it with the wanted
                        // TypeToken. For example, a response {"k1":{"k2":[{...},{...}]}} gives map
                        // = {"k2":[...]} and then a two-row listmap. If the first key is absent,
                        // map.get gives null, toJson(null) gives "null" and fromJson returns null,
                        // so the next map.get throws the NullPointerException caught below.
                        map = new Gson().fromJson(responseData, new TypeToken<HashMap<String, Object>>() {}.getType());
                        map =
                            new Gson()
                                .fromJson(
                                    new Gson().toJson(
                                        map.get(
                                            bytetext.StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}
                                            )
                                        )
                                    ),
                                    new TypeToken<HashMap<String, Object>>() {}.getType()
                                );
                        listmap =
                            new Gson()
                                .fromJson(
                                    new Gson().toJson(
                                        map.get(
                                            bytetext.StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}
                                            )
                                        )
                                    ),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()
                                );
                        // Started before setAdapter so that the layout change from attaching the
                        // adapter is animated.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallpaperOneAdapter(listmap);
                        adapter.setOnHolderClickListener(VideoWallpaperOneActivity.this::onItemClickListener);
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // No retry: only the dialog is closed and the list stays empty.
                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    private void onNavigateBackClick(View view) {
        onBackPressed();
    }

    private void onItemClickListener(BaseAdapter.ViewHolder holder, View view, int position) {
        // Rows that parsed to an empty map are ignored on tap.
        if (!listmap.get((int) position).isEmpty()) {
            // The cast throws ClassCastException if the value under this key is not a JSON string,
            // for example a number, which Gson reads as a Double.
            String name =
                (String)
                    (listmap
                        .get((int) position)
                        .get(
                            bytetext.StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}
                            )
                        ));
            String url =
                (String)
                    (listmap
                        .get((int) position)
                        .get(
                            bytetext.StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}
                            )
                        ));
            // A key missing from the row yields a null extra here rather than an error.
            startActivity(
                new Intent(this, VideoWallpaperTwoActivity.class)
                    .putExtra(
                        bytetext.StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                        ),
                        name
                    )
                    .putExtra(
                        bytetext.StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                        ),
                        url
                    )
            );
        }
    }
}
