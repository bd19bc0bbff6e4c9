/*
 * XRichText callback tied to an InformDetailsActivity. It overrides nothing and only keeps the
 * owner reference.
 */
package com.dranetor.jk.activity;

import com.dranetor.jk.xrichtext.XRichText;

final public class InformDetailsRichTextCallback extends XRichText.Callback {
    final public InformDetailsActivity owner;
    public InformDetailsRichTextCallback(InformDetailsActivity owner) {
        this.owner=owner;
    }
}
