package com.dranetor.jk.activity;

import com.dranetor.jk.xrichtext.XRichText;

final public class InformDetailsRichTextCallback extends XRichText.Callback {
    final public InformDetailsCallback owner;
    public InformDetailsRichTextCallback(InformDetailsCallback owner) {
        this.owner=owner;
    }
}
