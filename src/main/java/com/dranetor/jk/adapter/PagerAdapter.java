/*
 * Supplies a fixed list of fragments as pages, with optional tab titles taken by position from a
 * parallel list.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private List<String> tab;

    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Without titles, getPageTitle falls back to the superclass result.
        this(fm,fragments,null);
    }
    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments,List<String> tab) {
        super(fm);
        // Both lists are stored as given, not copied, and tab needs at least getCount() entries or
        // getPageTitle throws IndexOutOfBoundsException.
        this.fragments = fragments;
        this.tab = tab;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Since super.destroyItem is not called, a page's fragment stays attached when it scrolls out
     * of range.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are kept, never destroyed
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (tab != null) {
            return tab.get(position);
        }
        return super.getPageTitle(position);
    }
}
