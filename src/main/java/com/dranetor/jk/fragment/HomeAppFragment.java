/*
 * Builds the app tab. The icon card opens SearchActivity, and each map in FirstActivity.app
 * becomes one AppListFragment page in a ViewPager2 with a matching tab. One key of each map gives
 * the fragment's argument and another gives the tab title. Both are read with String.valueOf, so a
 * missing key becomes the text "null".
 */
package com.dranetor.jk.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.SearchActivity;
import com.dranetor.jk.adapter.ViewPager2Adapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeLanBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.TabConfigCallback;
import bytetext.StringDecoder;

/** The app tab: one AppListFragment per entry of FirstActivity.app, as HomeOneFragment pages the lanzou sources, and the app search. */
public class HomeAppFragment extends BaseFragment<FragmentHomeLanBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeLanBinding binding, FragmentActivity activity) {
        binding.iconCard.setOnClickListener(v -> startActivity(new Intent(context, SearchActivity.class)));
        // Any exception while building the pages is only printed, so the tab may be left with no
        // pages.
        try {
            ArrayList<Fragment> fragments = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            for (HashMap<String, Object> entry : FirstActivity.app) {
                fragments.add(new AppListFragment(String.valueOf(entry.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                titles.add(String.valueOf(entry.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            }
            binding.viewpager.setAdapter(new ViewPager2Adapter(context, fragments));
            // Keeps every page alive off screen, so each AppListFragment is created once rather
            // than rebuilt on swipe. When FirstActivity.app is empty the limit is 0, which
            // ViewPager2 rejects with IllegalArgumentException; that exception is caught below.
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            // Titles are taken by position, so they line up with fragments because both lists are
            // filled in the same loop.
            new TabLayoutMediator(binding.tabs, binding.viewpager, new TabConfigCallback(titles, 5)).attach();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is deferred here; every page is set up in onInitView.
     */
    @Override
    public void lazyLoad() {
    }
}
