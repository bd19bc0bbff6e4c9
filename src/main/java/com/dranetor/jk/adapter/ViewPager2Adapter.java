/*
 * Feeds a ViewPager2 from a list of fragments: the page count is the list size, and position n
 * returns the fragment at index n.
 */
package com.dranetor.jk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The pages of a ViewPager2: one given fragment per position. */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        // The list is kept as given, so later changes to it show up the next time pages are
        // counted or created.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to size minus 1, and a position outside that range throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
