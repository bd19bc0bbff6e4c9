package com.dranetor.jk.xrichtext;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * A text view that shows an HTML text with working links; a tap on a link goes first to
 * {@link #callback}, then, if the callback does not take it, opens the link.
 */
public class XRichText extends AppCompatTextView {

    public Callback callback;
    // handles the tags that Html does not know
    public Html.TagHandler handler;

    public XRichText(Context context) {
        super(context);
    }

    public XRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void text(String text) {
        SpannableStringBuilder html = new SpannableStringBuilder(
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, handler));
        for (URLSpan span : html.getSpans(0, html.length(), URLSpan.class)) {
            int start = html.getSpanStart(span);
            int end = html.getSpanEnd(span);
            html.removeSpan(span);
            html.setSpan(new LinkSpan(span), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(html);
    }

    private final class LinkSpan extends ClickableSpan {
        private final URLSpan link;

        LinkSpan(URLSpan link) {
            this.link = link;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (callback == null || !callback.onLinkClick(link.getURL())) {
                link.onClick(widget);
            }
        }
    }

    public static class Callback {
        /** @return true when the tap on {@code url} is handled here */
        public boolean onLinkClick(String url) {
            return false;
        }
    }
}
