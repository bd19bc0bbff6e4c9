package com.dranetor.jk.activity;

/** The video search reply as a result click (the item-click dispatcher, case 5) receives it. */
public final class VideoSearchActivity$1 {
    public final VideoSearchActivity this$0;

    public VideoSearchActivity$1(VideoSearchActivity activity) {
        this.this$0 = activity;
    }
}
