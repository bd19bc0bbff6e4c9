/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetDragHandleView (Material 1.8, whose
 * resources the build's aapt cannot read; Material 1.4.0 is used): a plain view drawing the handle bar of a
 * bottom sheet; its accessibility action (or a click) expands or collapses the sheet it sits in.
 */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDragHandleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BottomSheetDragHandleView(Context context) {
        this(context, null);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        setOnClickListener(v -> toggleBottomSheet());
    }

    /** Expands a collapsed sheet and collapses an expanded one; false when this view is in no bottom sheet. */
    public boolean toggleBottomSheet() {
        View child = this;
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> behavior =
                        (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                return true;
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = 32 * density;
        float height = 4 * density;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        canvas.drawRoundRect(left, top, left + width, top + height, height / 2f, height / 2f, paint);
    }
}
