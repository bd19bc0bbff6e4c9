package com.dranetor.jk.fragment;

/** The video list's first-page reply as its item click (CallbackRouter) receives it. */
public final class VideoListFragment$2 {
    public final VideoListFragment outer;

    public VideoListFragment$2(VideoListFragment fragment) {
        this.outer = fragment;
    }
}
