package com.dranetor.jk.activity;

/** The music screen's song request as DialogCallback receives it. */
public final class MusicActivity$4 {
    public final MusicActivity this$0;

    public MusicActivity$4(MusicActivity activity) {
        this.this$0 = activity;
    }
}
