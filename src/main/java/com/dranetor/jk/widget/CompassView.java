/*
 * Draws a compass dial for the heading held in directionAngle. setDirectionAngle stores each new
 * heading and posts a redraw only when it differs from the previous one. onDraw rebuilds the whole
 * picture from the fields each time: fixed border arcs and a top pointer, the heading number in
 * the centre, and a two-tone arc on the dial. It then rotates the canvas by the negative heading
 * to draw the north pointer, the dial pointer and the tick ring, so they turn underneath the fixed
 * top pointer. Every size is converted from sp or dp once, when the view is constructed.
 */
package com.dranetor.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import bytetext.StringDecoder;

import app.util.AppUtils;
import com.dranetor.jk.R;

public class CompassView extends View {
    /**
     * Heading in degrees. The centre text truncates it toward zero (359.7 shows "359"), and onDraw
     * uses it unchanged as the canvas rotation. The arc split in onDraw assumes the value lies
     * between 0 and 360.
     */
    public float directionAngle = 0;
    /**
     * The last heading that triggered a redraw, so that repeated identical headings cause no
     * invalidation.
     */
    public float lastDirectionAngle = 0;

    public final int smallTextSize = AppUtils.spToPx(getContext(), 11);
    public final int largeTextSize = AppUtils.spToPx(getContext(), 60);
    public final int minorTextSize = AppUtils.spToPx(getContext(), 7);
    public final int dialRadius = AppUtils.dpToPx(getContext(), 113);
    /**
     * The border arcs and the fixed top pointer sit on this ring, 34dp outside the dial, so they
     * stay clear of the ticks and labels.
     */
    public final int outerRadius = AppUtils.dpToPx(getContext(), 34) + dialRadius;

    public final int arcStrokeWidth = AppUtils.dpToPx(getContext(), 2);
    public final int thinStrokeWidth = AppUtils.dpToPx(getContext(), 1);
    public final int tickLength = AppUtils.dpToPx(getContext(), 11);
    public final int minorTickStrokeWidth = AppUtils.dpToPx(getContext(), 1.1f);
    public final int majorTickStrokeWidth = AppUtils.dpToPx(getContext(), 1.3f);
    public final int pointerWidth = AppUtils.dpToPx(getContext(), 19);
    public final int northPointerWidth = AppUtils.dpToPx(getContext(), 22);
    public final int tickOffset = AppUtils.dpToPx(getContext(), 6);

    /**
     * Holds the canvas from the latest onDraw call, which is only valid while that call runs.
     */
    public Canvas canvas;
    /**
     * Scratch rectangle that every getTextBounds call in onDraw overwrites.
     */
    public final Rect textBounds = new Rect();

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The translation that follows makes the view centre the origin. Y grows downward, so
        // negative y means up.
        this.canvas = canvas;
        canvas.drawColor(getResources().getColor(R.color.status_bar));

        // move coordinates to center
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        Paint outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setColor(Color.argb(255, 50, 50, 50));
        outerPaint.setStrokeWidth(thinStrokeWidth);

        // draw left and right arc border
        RectF oval = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        // drawArc angles run clockwise from 3 o'clock. This arc runs from -83° to 57°, and the
        // next runs from 123° to 263° (that is, -97°). That leaves a 14° gap at the top for the
        // pointer and a 66° gap at the bottom.
        canvas.drawArc(oval, -83, 140, false, outerPaint);
        canvas.drawArc(oval, 123, 140, false, outerPaint);

        Paint anglePointerPaint = new Paint();
        anglePointerPaint.setAntiAlias(true);
        anglePointerPaint.setColor(Color.argb(255, 50, 50, 50));

        Path anglePointerPath = new Path();
        // The triangle's base lies just inside the outer ring and its apex points outward. Its
        // height is round(sqrt(w² - ((w/2)*w)/2)) in integer steps, roughly w·√3/2. For example, w
        // = 20 px gives sqrt(400 - 100) ≈ 17.3, which rounds to 17.
        anglePointerPath.moveTo(-pointerWidth / 2, -outerRadius + thinStrokeWidth);
        anglePointerPath.lineTo(pointerWidth / 2, -outerRadius + thinStrokeWidth);
        anglePointerPath.lineTo(0, -outerRadius - (int) (Math.sqrt((pointerWidth * pointerWidth) - pointerWidth / 2 * pointerWidth / 2) + 0.5) + thinStrokeWidth);
        anglePointerPath.close();

        canvas.drawPath(anglePointerPath, anglePointerPaint);

        //Draw compass center text
        String direction = String.valueOf((int) directionAngle);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.compass_text));
        textPaint.setTextSize(largeTextSize);
        textPaint.getTextBounds(direction, 0, direction.length(), textBounds);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The FontMetrics fields are ints (ascent is negative), so this works out to (-ascent -
        // descent)/2 with integer division, which centres the glyph box on y = 0. For example,
        // ascent -56 and descent 15 give 71/2 = 35, minus 15, for a baseline of 20.
        float baseline = (-fontMetrics.descent) + ((fontMetrics.descent - fontMetrics.ascent) / 2);

        float textWidth = textPaint.measureText(direction);
        // The x offset centres only the measured digits, and the decoded suffix is drawn to their
        // right.
        canvas.drawText(
                direction + StringDecoder.decode(new byte[]{}, new byte[]{}),
                -textWidth / 2,
                baseline,
                textPaint
        );

        //Start of dial
        canvas.rotate(-90f, 0f, 0f);

        Paint dialColorPaint = new Paint();
        dialColorPaint.setAntiAlias(true);
        dialColorPaint.setColor(getResources().getColor(R.color.compass_line));
        dialColorPaint.setStyle(Paint.Style.STROKE);
        dialColorPaint.setStrokeWidth(arcStrokeWidth);

        Paint dialGreyPaint = new Paint();
        dialGreyPaint.setAntiAlias(true);
        dialGreyPaint.setColor(Color.argb(255, 155, 155, 155));
        dialGreyPaint.setStyle(Paint.Style.STROKE);
        dialGreyPaint.setStrokeWidth(arcStrokeWidth);

        // At this point the canvas has been turned -90°, so an arc angle of 0° points to 12
        // o'clock and sweeps run clockwise from the top.
        RectF oval2 = new RectF(-dialRadius, -dialRadius, dialRadius, dialRadius);
        // This is the clockwise angle from the top to where the north pointer lands after the
        // -directionAngle rotation. For example, a heading of 90 gives 270, which is 9 o'clock.
        float angleHelper = 360 - directionAngle;

        // The coloured arc always marks the shorter way between the top and north. A heading of
        // 300 gives 60, so the arc is coloured from 1° to 61° and grey from 60° to 359°. A heading
        // of 90 gives 270, so the arc is coloured from 270° to 359° and grey from 1° to 271°.
        if (angleHelper < 180) {
            canvas.drawArc(oval2, 1, angleHelper, false, dialColorPaint);
            canvas.drawArc(oval2, angleHelper, 359 - angleHelper, false, dialGreyPaint);
        } else {
            canvas.drawArc(oval2, angleHelper, 359 - angleHelper, false, dialColorPaint);
            canvas.drawArc(oval2, 1, angleHelper, false, dialGreyPaint);
        }

        //End of dial
        canvas.rotate(90f, 0f, 0f);

        // Together with the +90° just before, this undoes the dial's -90° and turns the canvas
        // counter-clockwise by the heading. Everything drawn "up" after this (pointers and ticks)
        // turns with it.
        canvas.rotate(-directionAngle, 0f, 0f);

        Paint northPointerPaint = new Paint();
        northPointerPaint.setAntiAlias(true);
        northPointerPaint.setColor(Color.argb(255, 255, 255, 255));

        // The white triangle is built the same way as the top pointer, but on the dial ring and
        // with a wider base.
        Path northPointerPath = new Path();
        northPointerPath.moveTo(-northPointerWidth / 2, -dialRadius + arcStrokeWidth);
        northPointerPath.lineTo(northPointerWidth / 2, -dialRadius + arcStrokeWidth);
        northPointerPath.lineTo(0, -dialRadius - (int) (Math.sqrt((northPointerWidth * northPointerWidth) - northPointerWidth / 2 * northPointerWidth / 2) + 0.5) + arcStrokeWidth);
        northPointerPath.close();

        canvas.drawPath(northPointerPath, northPointerPaint);

        Paint dialPointerPaint = new Paint();
        dialPointerPaint.setAntiAlias(true);
        dialPointerPaint.setColor(getResources().getColor(R.color.compass_line));

        // This triangle shares the white one's base line but is narrower and shorter. Drawn over
        // it, it leaves a white outline.
        Path dialPointerPath = new Path();
        dialPointerPath.moveTo(-pointerWidth / 2, -dialRadius + arcStrokeWidth);
        dialPointerPath.lineTo(pointerWidth / 2, -dialRadius + arcStrokeWidth);
        dialPointerPath.lineTo(0, -dialRadius - (int) (Math.sqrt((pointerWidth * pointerWidth) - pointerWidth / 2 * pointerWidth / 2) + 0.5) + arcStrokeWidth);
        dialPointerPath.close();

        canvas.drawPath(dialPointerPath, dialPointerPaint);

        //Start of ticks
        Paint minorTickPaint = new Paint();
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStyle(Paint.Style.FILL);
        minorTickPaint.setStrokeWidth(minorTickStrokeWidth);
        minorTickPaint.setColor(Color.argb(255, 107, 107, 107));

        Paint majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStyle(Paint.Style.FILL);
        majorTickPaint.setStrokeWidth(majorTickStrokeWidth);
        majorTickPaint.setColor(Color.argb(255, 155, 155, 155));

        Paint axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setTextSize(smallTextSize);

        Paint minorTextPaint = new Paint();
        minorTextPaint.setAntiAlias(true);
        minorTextPaint.setColor(Color.argb(255, 107, 107, 107));
        minorTextPaint.setTextSize(minorTextSize);

        // Each pass draws at the top and then rotates 1°, so index i lands i° clockwise from
        // north, and 360 passes bring the canvas back to the heading rotation. Multiples of 90 get
        // a major tick and a letter, and other multiples of 30 get a major tick and a number. The
        // remaining even degrees get a minor tick, and odd degrees get nothing: for example, 44
        // draws a minor tick and 45 draws none.
        for (int i = 0; i < 360; i++) {
            if ((i % 90) == 0) {
                canvas.drawLine(0, -dialRadius + tickOffset, 0, -dialRadius + tickLength + tickOffset, majorTickPaint);

                axisPaint.setColor(Color.argb(255, 107, 107, 107));
                // The bounds of this one string position all four cardinal letters, so each letter
                // is centred by these bounds rather than by its own.
                String axisLetter = StringDecoder.decode(new byte[]{}, new byte[]{});
                axisPaint.getTextBounds(axisLetter, 0, axisLetter.length(), textBounds);
                int textBoundsWidth = textBounds.width();
                int textBoundsHeight = textBounds.height();

                // Within 0–359, i % 90 == 0 is true only for 0, 90, 180 and 270, so one branch
                // below always assigns letter.
                String letter = null;

                // Index 0 is the north position, the only letter drawn in the compass line colour.
                if (i == 0) {
                    letter = StringDecoder.decode(new byte[]{}, new byte[]{});
                    axisPaint.setColor(getResources().getColor(R.color.compass_line));
                } else {
                    axisPaint.setColor(Color.argb(255, 107, 107, 107));

                    if (i == 90) {
                        letter = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (i == 180) {
                        letter = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (i == 270) {
                        letter = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                // The tick ends at -dialRadius + tickOffset + tickLength. The baseline adds the
                // text height and round(1.6 × tickOffset), so the text top sits about 0.6 ×
                // tickOffset inside the tick. For example, a tickOffset of 6 px adds round(9.6) =
                // 10.
                canvas.drawText(letter, -textBoundsWidth / 2, -dialRadius + textBoundsHeight + tickLength + ((int) ((tickOffset * 1.6) + 0.5)), axisPaint);
            } else if ((i % 30) == 0) {
                canvas.drawLine(0, -dialRadius + tickOffset, 0, -dialRadius + tickLength + tickOffset, majorTickPaint);

                String letter = String.valueOf(i);
                minorTextPaint.getTextBounds(letter, 0, letter.length(), textBounds);
                int textBoundsWidth = textBounds.width();
                int textBoundsHeight = textBounds.height();

                canvas.drawText(letter, -textBoundsWidth / 2, -dialRadius + textBoundsHeight + tickLength + ((int) ((tickOffset * 1.6) + 0.5)), minorTextPaint);
            } else if ((i % 2) == 0) {
                canvas.drawLine(0, -dialRadius + tickOffset, 0, -dialRadius + tickLength + tickOffset, minorTickPaint);
            }

            canvas.rotate(1, 0f, 0f);
        }
    }

    /**
     * Always stores the value. postInvalidateDelayed schedules onDraw on the UI thread, so the
     * caller may be on another thread, and the invalidation happens only when the angle changed.
     */
    public void setDirectionAngle(float droneAngle) {
        this.directionAngle = droneAngle;

        if (this.lastDirectionAngle != droneAngle) {
            this.postInvalidateDelayed(0L);
            this.lastDirectionAngle = droneAngle;
        }
    }
}
