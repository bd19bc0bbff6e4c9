package com.dranetor.jk.fragment;

/** AppListFragment's list reply as CallbackDispatcher receives it on a tap. */
public final class AppListFragment$2 {
    public final AppListFragment fragment;

    public AppListFragment$2(AppListFragment fragment) {
        this.fragment = fragment;
    }
}
