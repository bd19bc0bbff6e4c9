/*
 * Draws a bubble level made of a circle of radius centerRadius, a circle of radius ringRadius, and
 * a ball at targetPoint. Colours and sizes come from LevelView styleable attributes read once in
 * the constructor. onDraw counts the ball as level when it is within 1 px of centerPoint on both
 * axes. While level, the ringRadius circle and the ball switch to levelColor and the vibrator
 * buzzes for 10 ms on that frame. isOutsideCircle tests a point against a radius around
 * centerPoint. pitchAngle and rollAngle start at -90 and are only read through getters.
 */
package com.dranetor.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.dranetor.jk.R;

import bytetext.StringDecoder;

public class LevelView extends View {
    // 中心圆环颜色
    public int ringColor;
    // 水平时使用的颜色
    public int levelColor;
    // 在水平线之外的时候画的颜色
    public int strokeColor;
    // 不水平时滚动球的填充颜色
    public int fillColor;
    /* 水平线半径 */
    public float ringRadius = 0;
    /* 滚动球半径 */
    public float targetRadius;
    // 滚动球画笔
    public Paint fillPaint;
    // 水平线之外画笔
    public Paint strokePaint;
    // 中心原点画笔
    public Paint ringPaint;

    /* 中心点坐标 */
    public PointF centerPoint = new PointF();
    // 滚动球坐标
    public PointF targetPoint;
    /*  线宽 */
    public float strokeWidth;
    public float ringStrokeWidth;
    /* 中心 */
    public float centerRadius;

    // 震动器
    public Vibrator vibrator;

    // x方向角, y方向角
    public double pitchAngle = -90, rollAngle = -90;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Raw indices select entries of the styleable array, so each index must match that array's
        // attribute order. Each default is the field's current value, which is 0 (transparent or
        // zero size) for all but ringRadius.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LevelView, 0, 0);
        ringColor = ta.getColor(2, ringColor);
        fillColor = ta.getColor(0, fillColor);
        strokeColor = ta.getColor(7, strokeColor);
        levelColor = ta.getColor(5, levelColor);
        ringRadius = ta.getDimension(8, ringRadius);
        targetRadius = ta.getDimension(1, targetRadius);
        strokeWidth = ta.getDimension(6, strokeWidth);
        ringStrokeWidth = ta.getDimension(4, ringStrokeWidth);
        centerRadius = ta.getDimension(3, centerRadius);
        ta.recycle();

        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);

        // 获取震动服务
        vibrator = (Vibrator) getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The centre is set to half of the smaller of the two values computed here, placing the
        // level in a square region anchored at the top-left.
        int w = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        int size = Math.min(w, h);
        centerPoint.set(size / 2, size / 2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is a square test on each axis, not the round test of isOutsideCircle. An offset of
        // (0.5, -0.9) counts as level. With no target assigned, the result is false and no ball is
        // drawn.
        boolean inside = targetPoint != null &&
                   Math.abs(targetPoint.x - centerPoint.x) < 1.0f
                && Math.abs(targetPoint.y - centerPoint.y) < 1.0f;

        int strokeC   = inside ? levelColor : strokeColor,
            fillC   = inside ? levelColor : fillColor;

        if (inside) {
            // Buzzes on every redraw while level, so repeated frames at level repeat the pulse.
            vibrator.vibrate(10);
        }

        // The colours are reset on every draw, so leaving level restores fillColor and
        // strokeColor.
        fillPaint.setColor(fillC);
        strokePaint.setColor(strokeC);

        canvas.drawCircle(centerPoint.x, centerPoint.y, centerRadius, ringPaint);
        canvas.drawCircle(centerPoint.x, centerPoint.y, ringRadius, strokePaint);

        if (targetPoint != null) {
            canvas.drawCircle(targetPoint.x, targetPoint.y, targetRadius, fillPaint);
        }
    }

    /**
     * Compares squared distances to avoid a square root, and a point exactly on the circle returns
     * false. For example, with centre (100,100), point (103,104) and radius 5: 9 + 16 - 25 = 0,
     * which is not outside.
     */
    public final boolean isOutsideCircle(PointF pos, float circleRadius) {
        return  (pos.x - centerPoint.x) * (pos.x - centerPoint.x) +
                (pos.y - centerPoint.y) * (pos.y - centerPoint.y) -
                circleRadius * circleRadius > 0;
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }
}
