package com.dranetor.jk.activity;

/** The video-wallpaper page reply as a long press on a row (DispatchCallback) receives it. */
public final class VideoWallpaperTwoActivity$2 {
    public final VideoWallpaperTwoActivity this$0;

    public VideoWallpaperTwoActivity$2(VideoWallpaperTwoActivity activity) {
        this.this$0 = activity;
    }
}
