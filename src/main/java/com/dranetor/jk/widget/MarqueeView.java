/*
 * Draws one line of text that scrolls from right to left across the view. Each onDraw paints the
 * text at offsetX, moves offsetX left by textSpeed pixels and schedules the next frame FRAME_DELAY
 * ms later, so the drawing keeps itself running. The setters update the shared paint and ask for a
 * redraw.
 */
package com.dranetor.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * LED banner: the text runs from right to left over the background colour, again and again.
 * The size is in sp, the speed in pixels per frame.
 */
public class MarqueeView extends View {
    public static final long FRAME_DELAY = 16;

    public String content = "";
    public int textColor = Color.WHITE;
    public int textSize = 12;
    public int textSpeed = 12;
    // 文字当前横坐标
    public float offsetX = Float.NaN;

    public final Paint paint = new Paint();

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        setTextSize(textSize);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        this.textSize = size;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextSpeed(int speed) {
        this.textSpeed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = paint.measureText(content);
        // NaN marks the first frame, and the text starts again at the right edge once it is fully
        // off the left. With width 1080, text 300 px wide and speed 12, the text is drawn at 1080,
        // 1068, … -300, then at 1080 again.
        if (Float.isNaN(offsetX) || offsetX < -textWidth) {
            offsetX = getWidth();
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the glyphs vertically; ascent is negative, so height 100, ascent -30 and descent
        // 8 give a baseline of 50 + 11 = 61.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(content, offsetX, baseline, paint);
        offsetX -= textSpeed;
        postInvalidateDelayed(FRAME_DELAY);
    }
}
