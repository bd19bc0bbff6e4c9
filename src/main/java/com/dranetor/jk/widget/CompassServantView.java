/*
 * setPointerDecibel clamps the level to 0..120, stores it, requests a redraw and notifies the
 * listener. onDraw recomputes the geometry from the view's current size on every pass. It maps
 * both the ticks and the pointer with the same linear formula as getPointerAngle. Canvas angles
 * run clockwise from the positive x axis, so the dial starts at 150° (lower left) and ends at
 * 390°, that is 30° (lower right), leaving the gap at the bottom.
 */
package com.dranetor.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Dial of the sound-level meter: an arc from 0 to 120 dB with ticks, and a pointer at the current level.
 */
public class CompassServantView extends View {
    public static final int MAX_DECIBEL = 120;
    // 表盘起始角与扫过的角度
    public static final float START_ANGLE = 150f;
    public static final float SWEEP_ANGLE = 240f;

    // 当前分贝
    public int pointerDecibel = 0;
    /**
     * Called after every setPointerDecibel, even when the clamped value is unchanged.
     */
    public ServantListener servantListener;

    public final Paint arcPaint = new Paint();
    public final Paint pointerPaint = new Paint();
    public final Paint textPaint = new Paint();
    /**
     * Reused on each draw so onDraw allocates no rectangle.
     */
    public final RectF oval = new RectF();

    public interface ServantListener {
        void onPointerChanged();
    }

    public CompassServantView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths scale with display density, so they are given in dp: 2 for the arc and
        // ticks, 3 for the pointer.
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setColor(Color.GRAY);
        pointerPaint.setAntiAlias(true);
        pointerPaint.setStrokeWidth(3 * density);
        pointerPaint.setColor(Color.RED);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, getResources().getDisplayMetrics()));
    }

    public void setServantListener(ServantListener listener) {
        this.servantListener = listener;
    }

    public void setPointerDecibel(int decibel) {
        // Out-of-range input is clamped rather than rejected, for example 150 becomes 120 and -5
        // becomes 0.
        pointerDecibel = Math.max(0, Math.min(MAX_DECIBEL, decibel));
        invalidate();
        if (servantListener != null) {
            servantListener.onPointerChanged();
        }
    }

    /** Angle of the pointer on the dial, in degrees, for the current level. */
    public float getPointerAngle() {
        // The product is computed in float, so no integer rounding occurs. For example, 60 dB
        // gives 150 + 240 * 60 / 120 = 270°, which points straight up because y grows downward.
        return START_ANGLE + SWEEP_ANGLE * pointerDecibel / MAX_DECIBEL;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by four stroke widths so the arc and tick ends stay inside the view.
        float radius = Math.min(cx, cy) - arcPaint.getStrokeWidth() * 4;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Draws 13 ticks, one every 10 dB from 0 to 120. Multiples of 20 start at 0.85 of the
        // radius instead of 0.92, so they are drawn longer.
        for (int db = 0; db <= MAX_DECIBEL; db += 10) {
            double a = Math.toRadians(START_ANGLE + SWEEP_ANGLE * db / MAX_DECIBEL);
            float inner = db % 20 == 0 ? radius * 0.85f : radius * 0.92f;
            canvas.drawLine((float) (cx + Math.cos(a) * inner), (float) (cy + Math.sin(a) * inner),
                    (float) (cx + Math.cos(a) * radius), (float) (cy + Math.sin(a) * radius), arcPaint);
        }
        double a = Math.toRadians(getPointerAngle());
        // The pointer reaches 0.8 of the radius, so it stops short of the arc.
        canvas.drawLine(cx, cy, (float) (cx + Math.cos(a) * radius * 0.8f), (float) (cy + Math.sin(a) * radius * 0.8f), pointerPaint);
        // The y value is the text baseline, half a radius below the centre, inside the gap at the
        // bottom of the dial.
        canvas.drawText(String.valueOf(pointerDecibel), cx, cy + radius / 2, textPaint);
    }
}
