/*
 * Draws a vertical ruler from the top of the view. setUnitType turns the screen's vertical dpi
 * into pixels per inch or per centimetre and sets the number of ticks per unit. onDraw then places
 * a tick every unitPixels / divisions pixels down the whole height, with longer ticks and numbers
 * at whole units.
 */
package com.dranetor.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * On-screen ruler along the left edge of the view, drawn in real length from the screen's density:
 * unit type 0 is the inch (eighths of an inch), unit type 1 the centimetre (millimetres).
 */
public class RulerView extends View {
    public static final int UNIT_INCH = 0;
    public static final int UNIT_CM = 1;

    // 当前单位
    public int unitType = UNIT_INCH;
    // 一个单位的像素长度
    public float unitPixels;
    // 每个单位的刻度数
    public int divisions;

    public final Paint linePaint = new Paint();
    public final Paint textPaint = new Paint();

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        setUnitType(UNIT_INCH);
    }

    /**
     * Any value other than UNIT_CM is drawn as inches, although unitType keeps the value that was
     * given.
     */
    public void setUnitType(int unitType) {
        this.unitType = unitType;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (unitType == UNIT_CM) {
            // Uses ydpi because the ruler runs down the screen: at 320 dpi a centimetre is about
            // 126 px and each millimetre tick about 12.6 px.
            unitPixels = metrics.ydpi / 2.54f;
            divisions = 10;
        } else {
            unitPixels = metrics.ydpi;
            divisions = 8;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = unitPixels / divisions;
        int height = getHeight();
        int width = getWidth();
        for (int i = 0; i * step <= height; i++) {
            float y = i * step;
            float length;
            // Whole units get the longest tick and their number. Half units get a medium tick:
            // every 4th eighth of an inch, or every 5th millimetre.
            if (i % divisions == 0) {
                length = width / 4f;
                // The label sits to the right of the tick and is shifted down by half the text
                // size so it lines up roughly with the tick.
                canvas.drawText(String.valueOf(i / divisions), length + textPaint.getTextSize() / 2, y + textPaint.getTextSize() / 2, textPaint);
            } else if (i % (divisions / 2) == 0) {
                length = width / 6f;
            } else {
                length = width / 10f;
            }
            canvas.drawLine(0, y, length, y, linePaint);
        }
    }
}
