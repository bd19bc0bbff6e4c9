/*
 * Sets up a screen with a collapsing toolbar and two tabs, each backed by its own fragment in a
 * ViewPager. It styles the status and navigation bars for day or night mode. The toolbar's
 * navigation button is wired to a HomeToolsClickListener, and handleBackClick gives outside code a
 * way to trigger the back action.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.PagerAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityYellowBinding;
import com.dranetor.jk.fragment.YellowOneFragment;
import com.dranetor.jk.fragment.YellowTwoFragment;

import bytetext.StringDecoder;

import java.util.ArrayList;
import app.listeners.HomeToolsClickListener;

public class YellowActivity extends BaseActivity<ActivityYellowBinding> {

    @Override
    public void initActivity(Bundle bundle) {

        ImmersionBar statusBarConfig = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // 33 is the normal ui type combined with night mode
        statusBarConfig.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        // Dark navigation icons are used in every mode except that value, matching the status bar
        // font.
        statusBarConfig.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        statusBarConfig.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new HomeToolsClickListener(this, 11));
        // Titles are added in the same order as the fragments below, so each title lines up with
        // the fragment at the same index.
        ArrayList<String> titles = new ArrayList<>();
        titles.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titles.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new YellowOneFragment());
        fragments.add(new YellowTwoFragment());
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Keeping as many offscreen pages as there are fragments means neither tab's page is
        // destroyed when the user switches tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(pagerAdapter);
        // The tabs take their labels from the pager's adapter, so the adapter must be set before
        // this call.
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Entry point used by the click dispatcher
    public static void handleBackClick(YellowActivity activity, View view) {
        // The static wrapper lets outside code reach the private goBack, which simply calls
        // onBackPressed.
        activity.goBack(view);
    }
}
