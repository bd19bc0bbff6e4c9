/*
 * Clickable text span that styles a link from its owner's LinkConfig. When tapped, it posts a task
 * that first hands the text view and URL to the owner, then sends a CLICK event to the owner's
 * listener when one is set.
 */
package com.dranetor.jk.activity;

import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.media.TranslationListener;

public final class ClickableLinkSpan extends ClickableSpan {
    public final TextView textView;

    public final String url;

    public final AppDetailsActivity.LinkConfig owner;

    /**
     * Runs on every redraw, so the underline and colour always follow the owner's current values.
     */
    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(this.owner.underline);
        paint.setColor(this.owner.color);
    }

    public ClickableLinkSpan(AppDetailsActivity.LinkConfig owner, TextView textView, String url) {
        super();
        this.owner = owner;
        this.textView = textView;
        this.url = url;
    }

    /**
     * The bare Handler uses the current thread's looper, so the work runs after this click
     * dispatch returns rather than inside it.
     */
    @Override
    public final void onClick(View view) {
        (new Handler()).post(new Runnable() {
            @Override
            public final void run() {
                ClickableLinkSpan.this.owner.onLinkClick(ClickableLinkSpan.this.textView, ClickableLinkSpan.this.url);
                AppDetailsActivity.LinkListener listener = ClickableLinkSpan.this.owner.listener;
                if (listener != null) {
                    ((TranslationListener) listener).onEvent(AppDetailsActivity.ClickEvent.CLICK);
                }

            }
        });
    }
}
