/*
 * Stand-in for io.ak1.Bubble (BubbleTabBar library, not served here): one tab of the bar, an icon and a title;
 * when selected it sits on a rounded "bubble" of the accent colour and shows its title.
 */
package io.ak1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab made in code from an icon and a title: being selected tints the icon with the theme accent
 * instead of grey, shows a non-empty title and puts the rounded bubble behind it.
 */
public class Bubble extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final GradientDrawable bubble = new GradientDrawable();
    private final int accent;

    public Bubble(Context context) {
        this(context, (AttributeSet) null);
    }

    public Bubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(padding * 2, padding, padding * 2, padding);
        setClickable(true);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.rgb(0x3F, 0x51, 0xB5);
        icon = new ImageView(context);
        int size = (int) (24 * density);
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setSingleLine(true);
        title.setPadding(padding, 0, 0, 0);
        title.setTextColor(accent);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bubble.setCornerRadius(100 * density);
        bubble.setColor(Color.argb(0x33, Color.red(accent), Color.green(accent), Color.blue(accent)));
        applySelected(false);
    }

    Bubble(Context context, int id, Drawable iconDrawable, CharSequence text) {
        this(context, (AttributeSet) null);
        setId(id);
        icon.setImageDrawable(iconDrawable);
        title.setText(text);
        applySelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applySelected(selected);
    }

    private void applySelected(boolean selected) {
        if (icon == null) {
            return; // called by the super constructor
        }
        icon.setImageTintList(ColorStateList.valueOf(selected ? accent : Color.GRAY));
        title.setVisibility(selected && !TextUtils.isEmpty(title.getText()) ? View.VISIBLE : View.GONE);
        // In this stub selection shows at once, while the library animates the bubble.
        setBackground(selected ? bubble : null);
    }
}
