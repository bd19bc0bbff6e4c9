package com.dranetor.jk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Selector marker dragged over a picture: it follows the finger inside its parent and reports
 * the point under its centre; a locked selector stays where it is.
 */
public class SelectView extends AppCompatImageView {
    public boolean locked = false;
    public OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(float x, float y);
    }

    public SelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    /** Moves the centre of the selector to (x, y) of its parent, kept inside the parent. */
    public void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            x = Math.max(0, Math.min(parent.getWidth(), x));
            y = Math.max(0, Math.min(parent.getHeight(), y));
        }
        setX(x - getWidth() / 2f);
        setY(y - getHeight() / 2f);
        if (onSelectListener != null) {
            onSelectListener.onSelect(x, y);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // 触点换算到父布局坐标
                moveTo(getX() + event.getX(), getY() + event.getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
