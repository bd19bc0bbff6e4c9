/*
 * Shows a wallpaper list: it fetches JSON, takes a nested object from the response, and takes a
 * list of maps from that object, then binds the list to a RecyclerView through
 * WallpaperOneAdapter. The map field holds the intermediate object and listmap holds the rows
 * handed to the adapter. A toolbar menu is inflated, and the item whose title matches a decoded
 * string opens WallpaperSearchActivity.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.adapter.WallpaperOneAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ActivityWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.ActivityClickListener2;
import app.media.ItemClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    /**
     * After a successful parse this holds the nested object, not the full response.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // uiMode 33 is UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        binding.ctl.setSubtitle(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 8));

        // Up to 999 off-screen item views are kept ready instead of being recycled, so scrolling
        // back does not rebind them.
        binding.rv.setItemViewCacheSize(999);
        // The list request is sent only when this check returns false; otherwise the RecyclerView
        // is left without an adapter.
        if(!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder requestBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
            requestBuilder.url = bytetext.StringDecoder.decode(new byte[]{},
                    new byte[]{});
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(Object result, int code) {
                    String response = (String) result;
                    // The loading dialog is dismissed before parsing, and again in onError, so it
                    // closes on success, on bad JSON and on failure.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        map = (HashMap) new com.google.gson.Gson().fromJson(response, new MapTypeTokenM().getType());
                        // Gson gives nested values back as generic objects. Serialising the value
                        // back to JSON and parsing it with a type token turns it into the declared
                        // HashMap or ArrayList type, and the next line does the same for the list.
                        map = (HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(map.get(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{}))), new MapTypeTokenR().getType());
                        listmap = (ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(map.get(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{}))), new ListOfMapTypeTokenF().getType());
                        // Starting a delayed transition before setAdapter animates the list
                        // appearing instead of showing it all at once.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new WallpaperOneAdapter(listmap);
                        // Inside this anonymous class, this refers to the StringValueAdapter
                        // instance rather than the activity.
                        adapter.setOnItemClickListener(new ItemClickListener(this, 4));
                        binding.rv.setAdapter(adapter);
                    } catch (com.google.gson.JsonSyntaxException exc1) {
                        // On malformed JSON the exception is printed and no adapter is set, so the
                        // list stays empty.
                        exc1.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception error) {
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbar_menu, menu);
        // The toolbar menu is inflated into the menu first, and the superclass result decides
        // whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by its title text rather than its id. Super is called in every case,
        // so other items still get the default handling.
        if(((String) item.getTitle()).equals(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(context, WallpaperSearchActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void goBack(View _view) {
        onBackPressed();
    }

    /**
     * This public static forwarder lets code outside the class trigger the private back handler.
     */
    public static void navigateBack(WallpaperOneActivity activity, View view) {
        activity.goBack(view);
    }
}
