package com.dranetor.jk.fragment;

/** The live-channel list reply as its item click (LiveItemClickListener) receives it. */
public final class YellowTwoFragment$1 {
    public final YellowTwoFragment this$0;

    public YellowTwoFragment$1(YellowTwoFragment fragment) {
        this.this$0 = fragment;
    }
}
