package com.dranetor.jk.activity;

/** The song being prepared, as its prepared listener and seek bar listener receive it. */
public final class MusicActivity$1 {
    public final MusicActivity this$0;

    public MusicActivity$1(MusicActivity activity) {
        this.this$0 = activity;
    }
}
