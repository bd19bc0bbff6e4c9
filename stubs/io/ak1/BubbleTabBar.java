/*
 * Stand-in for io.ak1.BubbleTabBar (BubbleTabBar library, not served here): a bottom bar with one Bubble per
 * item of a menu resource (the layout's app:bubbletab_menuResource); a touched Bubble becomes the selected one
 * and its id (the menu item's id) goes to the listener. The first item starts selected. The obfuscated build merged
 * the library's bubble click into the app's ActivityClickListener3 (its default case), so the bubbles hand that.
 */
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class BubbleTabBar extends LinearLayout {

    public interface OnBubbleClickListener {
        void onBubbleClick(int id);
    }

    /** The selected tab. */
    public Bubble selectedBubble;
    public OnBubbleClickListener bubbleListener;

    public BubbleTabBar(Context context) {
        this(context, null);
    }

    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bubbletab_menuResource".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new android.view.MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                Bubble bubble = new Bubble(context, item.getItemId(), item.getIcon(), item.getTitle());
                bubble.setOnClickListener(new app.listeners.ActivityClickListener3(this, -1));
                addView(bubble, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                if (selectedBubble == null) {
                    selectedBubble = bubble;
                    bubble.setSelected(true);
                }
            }
        }
    }

    public void addBubbleListener(OnBubbleClickListener listener) {
        bubbleListener = listener;
    }
}
