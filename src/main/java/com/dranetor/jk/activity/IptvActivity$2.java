package com.dranetor.jk.activity;

/** The channel-list reply as a channel click (ActivityActionHandler) receives it. */
public final class IptvActivity$2 {
    public final IptvActivity this$0;

    public IptvActivity$2(IptvActivity activity) {
        this.this$0 = activity;
    }
}
