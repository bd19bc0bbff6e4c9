package com.dranetor.jk.activity;

import com.google.android.material.tabs.TabLayout;

final public class VideoDetailsTabListener implements TabLayout.ufeb5ufeb1ufeedu639_2 {
    final public String tabKey;
    final public VideoDetailsCallback owner;
    public VideoDetailsTabListener(VideoDetailsCallback owner, String tabKey) {
        this.owner=owner;
        this.tabKey=tabKey;
    }
    @Override
    public void بﺙذن(TabLayout.Tab tab) {
        owner.activity.setListmap(tabKey, String.valueOf(tab.ﺯﺵتﻝ));
    }
    @Override
    public void ﺯﺵتﻝ() {

    }
    @Override
    public void ﻝبـق() {

    }
}
