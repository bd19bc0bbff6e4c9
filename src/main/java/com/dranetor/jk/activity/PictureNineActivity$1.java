package com.dranetor.jk.activity;

import android.view.View;

import app.dialog.DialogFactory;
import app.util.PixelWriterRoot;
import bytetext.StringDecoder;


/** PictureNineActivity's receiver of a cut: the tiles go to the preview (CallbackDispatcher), a failed cut ends here. */
public final class PictureNineActivity$1 implements PixelWriterRoot.Token {

    public final PictureNineActivity activity;

    public PictureNineActivity$1(PictureNineActivity activity) {
        this.activity = activity;
    }

    public void onEmpty() {
        activity.binding.layoutProgress.setVisibility(View.GONE);
        DialogFactory.create(activity, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
    }
}
