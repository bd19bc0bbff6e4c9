package com.dranetor.jk.activity;

/** The splash screen's config reply as the skip button and the image click receive it. */
public final class FirstActivity$1 {
    public final FirstActivity this$0;
    public final FirstActivity activity;

    public FirstActivity$1(FirstActivity activity) {
        this.this$0 = activity;
        this.activity = activity;
    }
}
