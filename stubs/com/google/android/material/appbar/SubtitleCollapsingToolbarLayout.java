/*
 * Stand-in for SubtitleCollapsingToolbarLayout (the "collapsingtoolbarlayout-subtitle" add-on to Material
 * components, not served here): a CollapsingToolbarLayout that shows a subtitle under its expanded title,
 * fading out as the bar collapses. Only the members the app calls are here.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewParent;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private CharSequence subtitle;
    private final TextPaint subtitlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private float collapseFraction;
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    public SubtitleCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The subtitle's size and colour are fixed here (14sp, then the theme's primary text
        // colour, else black), and attrs is not read for any subtitle attribute, unlike the
        // library, which takes the subtitle text and its expanded and collapsed text appearances
        // from XML.
        subtitlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            ColorStateList colors = value.resourceId != 0
                    ? androidx.core.content.ContextCompat.getColorStateList(context, value.resourceId)
                    : ColorStateList.valueOf(value.data);
            subtitlePaint.setColor(colors != null ? colors.getDefaultColor() : Color.BLACK);
        } else {
            subtitlePaint.setColor(Color.BLACK);
        }
        setWillNotDraw(false);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        invalidate();
    }

    public void setExpandedTitleTextColor(int color) {
        setExpandedTitleColor(color);
        subtitlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            if (offsetListener == null) {
                offsetListener = (appBarLayout, verticalOffset) -> {
                    int range = getHeight() - getMinimumHeight();
                    collapseFraction = range > 0 ? Math.min(1f, -verticalOffset / (float) range) : 0f;
                    invalidate();
                };
            }
            ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (offsetListener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // This stub draws the subtitle only in the expanded area and lets it fade out, whereas the
        // library moves the subtitle into the collapsed toolbar together with the title.
        if (TextUtils.isEmpty(subtitle) || !isTitleEnabled()) {
            return;
        }
        // fully visible when expanded, gone by half way to collapsed
        float alpha = Math.max(0f, 1f - collapseFraction * 2f);
        if (alpha <= 0f) {
            return;
        }
        int baseAlpha = Color.alpha(subtitlePaint.getColor());
        subtitlePaint.setAlpha((int) (baseAlpha * alpha));
        float x = getExpandedTitleMarginStart();
        float available = getWidth() - x - getExpandedTitleMarginEnd();
        CharSequence text = TextUtils.ellipsize(subtitle, subtitlePaint, Math.max(0f, available),
                TextUtils.TruncateAt.END);
        // the expanded title sits on the bottom margin: the subtitle goes just under it
        float y = getHeight() - getExpandedTitleMarginBottom() - subtitlePaint.getFontMetrics().top
                + subtitlePaint.getTextSize() * 0.2f;
        canvas.drawText(text, 0, text.length(), x, y, subtitlePaint);
        subtitlePaint.setAlpha(baseAlpha);
    }
}
