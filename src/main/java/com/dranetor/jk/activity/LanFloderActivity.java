/*
 * Loads a remote folder page whose address comes from the launching intent, scrapes values out of
 * its HTML, and lists the folder's entries in a RecyclerView. The first response is cut apart with
 * AppUtils.extractBetween into eight string fields, an optional description card and a list of
 * subfolder maps. Those eight fields then become the form parameters of a second request, whose
 * JSON reply supplies the remaining entries. Both result sets collect in listmap, subfolders
 * first, and the adapter is attached only once the second reply arrives.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.LanAppListAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityLanFolderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.media.CallbackRouter;
import app.net.http.HttpClientHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import app.listeners.SettingsClickListener;
import app.net.request.MultipartRequestBuilder;
import app.net.request.UrlRequestBuilder;
import bytetext.StringDecoder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class LanFloderActivity extends BaseActivity<ActivityLanFolderBinding> {

    /**
     * These eight strings are filled from the first response in handleResponse and sent as the
     * second request's parameters; they are null before that response arrives.
     */
    private String pg;
    private String rep;
    private String lx;
    private String fid;
    private String uid;
    private String t;
    private String k;
    private String up;
    /**
     * Holds the whole JSON object decoded from the second reply; only one of its members is used,
     * to build list.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing data for the adapter: the subfolder maps from the page, followed by the entries from
     * the JSON reply.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Subfolder maps built from the page, one per split piece; they are copied into listmap in a
     * single addAll.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 3));
        // Lets the RecyclerView keep up to 999 off-screen item views before they go to the
        // recycled pool, so scrolling back rarely rebinds.
        binding.rv.setItemViewCacheSize(999);
        // The dialog stays up until one of the success or error callbacks below dismisses it.
        AppUtils.showLoadingDialog(context);
        try {
            UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
            requestBuilder.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Sends the WebView default user agent, so the server answers as it would to the
            // device's browser.
            requestBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().execute(new StringValueAdapter(1) {
                // Parses the page, fills the fields and the subfolder list, and then fires the
                // second request from inside this callback, so the two requests always run in
                // sequence.
                public void handleResponse(String response, int method) {
                    try {
                        // Most fields are cut out of this one slice of the page, but pg, t and k
                        // are searched for in the full response.
                        String regexmatch = AppUtils.extractBetween(response, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        lx = AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        fid = AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        uid = AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The start marker is built at runtime: a name taken from regexmatch plus
                        // a fixed suffix. pg is then the text after that marker up to the end
                        // marker.
                        pg = AppUtils.extractBetween(response, AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        rep = AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        t = AppUtils.extractBetween(response, AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        k = AppUtils.extractBetween(response, AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        up = AppUtils.extractBetween(regexmatch, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The description card appears only when the page contains the marker; the
                        // delayed transition animates the change over 400 ms.
                        if (response.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                            binding.contentCard.setVisibility(View.VISIBLE);
                            binding.content.setText(AppUtils.extractBetween(response, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        } else {
                            binding.contentCard.setVisibility(View.GONE);
                        }
                        // This has its own try, so a failure while reading subfolders leaves them
                        // out of listmap but still lets the second request go out.
                        try {
                            if (response.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String[] part = AppUtils.extractBetween(response, StringDecoder.decode(new byte[]{}, new byte[]{}), "").split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // split returns an empty array when the text is made up only of
                                // separators; this guard skips the loop in that case.
                                if (part.length != 0) {
                                    for (String s : part) {
                                        HashMap<String, Object> folderItem = new HashMap<>();
                                        folderItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        folderItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        folderItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        // Every subfolder map gets the same fixed value under this
                                        // key.
                                        folderItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        folder.add(folderItem);
                                    }
                                    // Adding the subfolders before the JSON entries puts them at
                                    // the top of the list.
                                    listmap.addAll(folder);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The second request is built from the shared client holder and carries
                        // the eight scraped fields as parameters in a fixed order.
                        MultipartRequestBuilder requestBuilder = HttpClientHolder.create();
                        requestBuilder.setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        requestBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), lx);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), fid);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), pg);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), rep);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), t);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), k);
                        requestBuilder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), up);
                        requestBuilder.build().execute(new StringValueAdapter(1) {
                            @Override
                            public void onSuccess(Object result, int method) {
                                String response = (String) result;
                                try {
                                    AppUtils.loadingDialog.dismiss();
                                    // map.get returns whatever structure Gson built for that
                                    // member. It is written back to JSON and read again with the
                                    // list type to get a list of maps.
                                    map = (HashMap<String, Object>) new Gson().fromJson(response, new MapTypeToken().getType());
                                    list = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new MapListTypeToken().getType());
                                    listmap.addAll(list);
                                } catch (JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                                BaseAdapter adapter = new LanAppListAdapter(listmap);
                                // Item clicks go to CallbackRouter with this activity and the code
                                // 3.
                                adapter.setOnItemClickListener(new CallbackRouter(LanFloderActivity.this, 3));
                                binding.rv.setAdapter(adapter);
                            }

                            @Override
                            public void onError(Exception e) {
                                // On failure the dialog closes but no adapter is set, so the list
                                // stays empty, even if subfolders were parsed.
                                AppUtils.loadingDialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(Object result, int method) {
                    handleResponse((String) result, method);
                }

                @Override
                public void onError(Exception e) {
                    // If the first request fails, the dialog closes, nothing is parsed and the
                    // second request is never made.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point that forwards to the private handler; the view is passed along unchanged.
     */
    public static void navigateBack(LanFloderActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    /**
     * The view argument is not used; the activity simply finishes.
     */
    private void onNavigationClick(View view) {
        finish();
    }
}
