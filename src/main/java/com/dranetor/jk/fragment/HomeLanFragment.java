/*
 * Builds a tabbed screen with one LanAppListFragment for each entry in FirstActivity.lanzou,
 * hosted in a ViewPager2 and labelled through a TabLayout. onInitView walks the shared list and
 * builds each page from its entry's label, index and nested list. A TabLayoutMediator then
 * attaches the tabs, and setTabTitle labels a tab by taking the title at its position. A tap on
 * the icon card opens SearchLanActivity through showSearch.
 */
package com.dranetor.jk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.adapter.ViewPager2Adapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeLanBinding;

import app.listeners.ActivityClickListener2;
import app.media.TabConfigCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bytetext.StringDecoder;

public class HomeLanFragment extends BaseFragment<FragmentHomeLanBinding> {

    private ViewPager2Adapter mAdapter;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentHomeLanBinding binding, FragmentActivity activity) {
        // The click listener gets this fragment so it can open the search screen.
        binding.iconCard.setOnClickListener(new ActivityClickListener2(this, 10));
    // Any failure while building the pages is logged, and the pager is then left without the
    // adapter.
    try{
    ArrayList<String> _cTabTitles = new ArrayList<>();
    ArrayList<Fragment> _fragmentList = new ArrayList<>();
    for(int _repeat17 = 0; _repeat17 < FirstActivity.lanzou.size(); _repeat17++) {
        // Each page gets a label from its entry, its position, and the entry's nested value turned
        // into a typed list by a Gson round trip.
        _fragmentList.add(new LanAppListFragment(
        String.valueOf(FirstActivity.lanzou.get(_repeat17).get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
        _repeat17,
        new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(_repeat17).get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
        new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType())));
        // Titles are added in the same order as the fragments, so title i labels page i.
        _cTabTitles.add(String.valueOf(FirstActivity.lanzou.get(_repeat17).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }
    mAdapter = new ViewPager2Adapter(context, _fragmentList);
    binding.viewpager.setAdapter(mAdapter);
    // Setting the limit to the page count keeps every page alive, for example all 4 when there are
    // 4 entries.
    binding.viewpager.setOffscreenPageLimit(_fragmentList.size());
    new TabLayoutMediator(binding.tabs, binding.viewpager,
    new TabConfigCallback(_cTabTitles, 5)).attach();
    }catch(Exception e){
        e.printStackTrace();
    }
}
public static void setTabTitle(List plist, TabLayout.Tab tab, int index) {
    setTabTitleInternal(plist, tab, index);
}
private static void setTabTitleInternal(List plist, TabLayout.Tab tab, int index) {
    // The list must hold CharSequence items, and index must be a valid position in it, or this
    // throws.
    CharSequence title = (CharSequence) plist.get(index);
    tab.setText(title);
}
public static void showSearch(HomeLanFragment instance, View view) {
    instance.showSearch(view);
}
@Override
public void onHidden() {
}
@Override
public void onShow() {
}
private void showSearch(View view) {
    // An explicit Intent targets SearchLanActivity, started from this fragment's context.
    Intent setSearch = new Intent();
    setSearch.setClass(context, SearchLanActivity.class);
    startActivity(setSearch);
}
}
