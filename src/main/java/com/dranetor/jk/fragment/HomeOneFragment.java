/*
 * Shows a home tab with an image banner over a set of swipeable tabbed pages. onInitView builds
 * one LanAppListFragment page and one tab title per entry of FirstActivity.lanzou, wires them into
 * a ViewPager2 and links that pager to the TabLayout. lazyLoad may fetch JSON over HTTP, turn each
 * item of a list inside it into a BannerItem and hand the result to the banner. Public static
 * wrappers expose the private handlers to code outside the class.
 */
package com.dranetor.jk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.adapter.BannerAdapter;
import com.dranetor.jk.adapter.ViewPager2Adapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeOneBinding;

import app.callback.ActivityActionHandler;
import app.listeners.ActivityClickListener4;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import model.BannerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {

    @Override
    public void onHidden() {

    }
    /**
     * Holds the list parsed from the latest successful response and is replaced on each one; it
     * stays empty until then.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {

            // The request is only sent when AppUtils.isNetworkInterfaceUp() returns false;
            // otherwise lazyLoad does nothing.
            if (!AppUtils.isNetworkInterfaceUp()) {
                final List<String> urls = new ArrayList<>();
                String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                        final MultipartBody okhttpBd = new MultipartBody(requestUrl, null, null, urls);
                new HttpCall(
                         okhttpBd).execute(
                        new StringValueAdapter(1) {
                            @Override
                            public void onError(Exception e) {
                            }
                            @Override
                            public void onSuccess(final Object _param1, final int _param2) {
                                // The payload is cast to String; any other type throws
                                // ClassCastException, which the JsonSyntaxException handler below
                                // does not catch.
                                String jsonResponse = (String)_param1;
                                try {
                                    HashMap<String, Object> dataMap = new Gson()
                                        .fromJson(jsonResponse,
                                                new MapTypeTokenE().getType());
                                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    // The nested value is written back to JSON and parsed again
                                    // with a list-of-maps type token, so Gson's generic containers
                                    // become the ArrayList of HashMap that listmap declares.
                                    String jsonItems = new Gson().toJson(dataMap.get(key));
                                    listmap = new Gson().fromJson(jsonItems,
                                        new ListMapTypeTokenD().getType());
                                    List<BannerItem> models = new ArrayList<>();
                                    for(int i = 0; i < listmap.size(); i++) {
                                        BannerItem bm = new BannerItem();
                                        // String.valueOf on a missing key gives the text "null",
                                        // so an item without this field still yields a BannerItem
                                        // whose title is "null".
                                        bm.title = String.valueOf((Object)listmap.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        bm.subtitle = String.valueOf((Object)listmap.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        bm.image = String.valueOf((Object)listmap.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        models.add(bm);
                                        binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(models);
                                    }
                                } catch (JsonSyntaxException e) {
                                    // Only malformed JSON is caught; it is logged and the banner
                                    // is left as it was.
                                    e.printStackTrace();
                                }
                            }
                        });
        }
    }

    @Override
    public void onShow() {

    }
    public static void openSearchLan(HomeOneFragment fragment, View view) {
        fragment.startSearchLan(view);
    }

    @Override
    public void onInitView(Bundle _savedInstanceState, FragmentHomeOneBinding binding, FragmentActivity activity) {
        binding.iconCard.setOnClickListener(new ActivityClickListener4(this, 11));
        try {
                ArrayList<Fragment> fragments = new ArrayList<>();
                ArrayList<String> mTitles = new ArrayList<>();
                // Page i and title i come from the same lanzou entry, so tab positions line up
                // with pager positions; an empty list produces no pages.
                for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                    // The page's item list gets the same JSON round trip as the banner data, and
                    // the entry index i is passed along with it.
                    fragments.add(new LanAppListFragment( String.valueOf((Object)FirstActivity.lanzou.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{}))), i, new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType())));
                    mTitles.add( String.valueOf((Object)FirstActivity.lanzou.get(i).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                }
                ViewPager2Adapter Adapter = new ViewPager2Adapter(context, fragments);
                binding.viewpager.setAdapter(Adapter);
                // Setting the offscreen limit to the page count keeps every page alive; with zero
                // pages ViewPager2 rejects the value 0 with IllegalArgumentException, and the
                // catch below logs it.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                // The mediator asks the handler for each tab's text by position; setTabTitle below
                // shows how text is taken from a list by index.
                new TabLayoutMediator(binding.tabs, binding.viewpager, new ActivityActionHandler(mTitles,5)).attach();
        } catch (Exception e) {
            // Any failure while building the pages is only logged, which can leave the pager and
            // tabs partly set up.
            e.printStackTrace();
        }
    }

    private void startSearchLan(View view) {
        Intent intent1 = new Intent();
        intent1.setClass(context, SearchLanActivity.class);
        startActivity(intent1);
    }

    /**
     * Elements must be CharSequence and i must be a valid index into list, or the cast or get
     * throws.
     */
    private static void applyTabTitle(List list, TabLayout.Tab tab, int i) {
        tab.setText((CharSequence) list.get(i));
    }

    public static void setTabTitle(List list, TabLayout.Tab tab, int i) {
        applyTabTitle(list, tab, i);
    }
}
