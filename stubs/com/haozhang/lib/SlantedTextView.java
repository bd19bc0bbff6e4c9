/*
 * Stand-in for com.haozhang.lib.SlantedTextView (android-slanted-textview, not served here): a corner ribbon,
 * a band of the slanted background colour across the top-left corner with its text written along it.
 */
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private final float bandLength;
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No XML attribute is read in this stub: the 20dp band, transparent band colour, white
        // 12sp text and top-left corner are fixed, whereas the library takes band length, colours,
        // text size and corner mode from its own attributes.
        float density = context.getResources().getDisplayMetrics().density;
        bandLength = 20 * density;
        bandPaint.setColor(Color.TRANSPARENT);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        postInvalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(int color) {
        // Here the text colour follows the band: black when the band's luminance is above 0.6,
        // else white. The library keeps a text colour set on its own.
        bandPaint.setColor(color);
        // keep the text readable on light and dark bands
        textPaint.setColor(luminance(color) > 0.6 ? Color.BLACK : Color.WHITE);
        postInvalidate();
        return this;
    }

    private static double luminance(int color) {
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (bandLength * 3);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        if (side <= 0) {
            return;
        }
        float inner = Math.max(0f, side - bandLength);
        // a band between the two diagonals of the top-left corner
        band.reset();
        band.moveTo(inner, 0);
        band.lineTo(side, 0);
        band.lineTo(0, side);
        band.lineTo(0, inner);
        band.close();
        canvas.drawPath(band, bandPaint);
        if (!text.isEmpty()) {
            float middle = (inner + side) / 2f;
            canvas.save();
            canvas.rotate(-45, middle / 2f, middle / 2f);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            canvas.drawText(text, middle / 2f, middle / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
            canvas.restore();
        }
    }
}
