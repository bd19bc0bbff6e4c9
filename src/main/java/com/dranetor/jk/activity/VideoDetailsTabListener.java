/*
 * On every tab selection, passes the stored key and the selected tab's label to the owning
 * VideoDetailsActivity's setListmap. Unselect and reselect events do nothing.
 */
package com.dranetor.jk.activity;

import com.google.android.material.tabs.TabLayout;

final public class VideoDetailsTabListener implements TabLayout.OnTabSelectedListener {
    final public String tabKey;
    final public VideoDetailsActivity owner;
    public VideoDetailsTabListener(VideoDetailsActivity owner, String tabKey) {
        this.owner=owner;
        this.tabKey=tabKey;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // String.valueOf turns a tab with no text into the string "null" instead of throwing.
        owner.setListmap(tabKey, String.valueOf(tab.getText()));
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
