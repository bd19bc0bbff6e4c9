package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dranetor.jk.activity.BrowserActivity;
import com.dranetor.jk.activity.ConfigTimerTask;
import com.dranetor.jk.activity.DownloadActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.LoginActivity;
import com.dranetor.jk.activity.MainActivity;
import com.dranetor.jk.activity.SearchActivity;
import com.dranetor.jk.activity.SearchLanActivity;
import com.dranetor.jk.activity.SearchToolActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeLanBinding;
import com.dranetor.jk.databinding.FragmentHomeMeBinding;
import com.dranetor.jk.databinding.FragmentHomeOneBinding;
import com.dranetor.jk.databinding.FragmentHomeThreeBinding;
import com.dranetor.jk.databinding.FragmentHomeTwoBinding;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the start on a phone of 360 by 740 dp: each control met is shown, has a size, lies on the screen
 * (after the user scrolls to it) and is the view that a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    @Test
    public void everyControlOnTheWayInFromTheStartIsOnTheScreenAndTakesATouch() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().visible().get();
        idle();
        reach(first.binding.materialbutton1);
        first.duration = 1;
        new ConfigTimerTask(first).run();
        idle();
        LoginActivity login = next(first, LoginActivity.class);
        touch(login.binding.textInputEditText);
        touch(login.binding.textInputEditText1);
        touch(login.binding.button);

        // the login's reply opens the home screen; its first tab holds the tool categories
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        FragmentHomeTwoBinding two = binding(main, 0);
        for (View header : new View[] {two.one, two.two, two.three, two.four, two.five, two.six, two.seven}) {
            reach(header);
        }
        int shown = two.oneCard.getVisibility();
        touch(two.one);
        assertTrue(shown != two.oneCard.getVisibility());
        touch(two.toolbar.findViewById(R.id.tool_search));
        touch(next(main, SearchToolActivity.class).binding.textInputEditText);

        touch(main.findViewById(R.id.tab_one));
        touch(((FragmentHomeOneBinding) binding(main, 2)).iconCard);
        touch(next(main, SearchLanActivity.class).findViewById(R.id.text_input_edit_text));
        touch(main.findViewById(R.id.tab_app));
        touch(((FragmentHomeLanBinding) binding(main, 6)).iconCard);
        touch(next(main, SearchActivity.class).findViewById(R.id.textInputEditText));
        touch(main.findViewById(R.id.tab_xianbao));

        // the hidden preference keys are all one: the card states stored above would stand where the profile reads its user
        main.getSharedPreferences("", Activity.MODE_PRIVATE).edit().clear().commit();
        touch(main.findViewById(R.id.tab_me));
        FragmentHomeMeBinding me = binding(main, 4);
        touch(me.materialbutton1);
        VipActivity vip = next(main, VipActivity.class);
        for (View control : new View[] {vip.binding.one, vip.binding.two, vip.binding.three, vip.binding.b1, vip.binding.b2, vip.binding.b3, vip.binding.button}) {
            touch(control);
        }
        touch(me.liuyan);
        next(main, BrowserActivity.class);
        touch(me.xiazai);
        next(main, DownloadActivity.class);
        touch(me.qunliao);
        reach(me.download);
        touch(me.kami);
        AlertDialog key = (AlertDialog) ShadowDialog.getLatestDialog();
        touch(key.findViewById(R.id.kari));
        // the dialogs' answers are hidden words, and a dialog shows no button without a word: the way ends here
        assertFalse(key.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        key.dismiss();

        touch(main.findViewById(R.id.tab_three));
        FragmentHomeThreeBinding three = binding(main, 5);
        touch(three.group);
        touch(three.donate);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(ask.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        ask.dismiss();
        reach(three.theme);

        // the toolbox tab ends at its cards' hidden colours
        tap(main.findViewById(R.id.tab_tools));
        assertThrows(StringIndexOutOfBoundsException.class, PhoneWalkTest::idle);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity started last, started as the app starts it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return next;
    }

    @SuppressWarnings("unchecked")
    private static <B> B binding(MainActivity main, int tab) {
        return (B) ((BaseFragment<?>) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(tab))).binding;
    }

    private static void touch(View control) {
        reach(control);
        tap(control);
        idle();
    }

    /** A finger on the middle of the control, as the screen lies now. */
    private static void tap(View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = control.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Fails unless the control is shown with a size, lies on the screen once scrolled to, and takes a touch on its middle. */
    private static void reach(View control) {
        String name = control.getResources().getResourceEntryName(control.getId());
        View root = control.getRootView();
        layOut(root);
        assertTrue(name + " is shown", control.isShown());
        assertTrue(name + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
        if (!onScreen(control) && scrolled(control)) {
            // the user's scroll collapses the bars above the page, then moves the page
            for (ViewParent parent = control.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof CoordinatorLayout) {
                    AppBarLayout bar = Views.find((View) parent, AppBarLayout.class);
                    if (bar != null) {
                        bar.setExpanded(false, false);
                    }
                }
            }
            layOut(root);
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            layOut(root);
        }
        assertTrue(name + " lies on the screen", onScreen(control));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View reached = target(root, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2);
        View up = reached;
        while (up != null && up != control) {
            up = up.getParent() instanceof View ? (View) up.getParent() : null;
        }
        assertTrue(name + " takes the touch on its middle, not " + reached, up == control);
    }

    /** Whether the control lies in a page that scrolls, which a user scrolls to find what lies below. */
    private static boolean scrolled(View control) {
        for (ViewParent parent = control.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof androidx.core.widget.NestedScrollView || parent instanceof android.widget.ScrollView
                    || parent instanceof androidx.recyclerview.widget.RecyclerView) {
                return true;
            }
        }
        return false;
    }

    private static boolean onScreen(View control) {
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        return at[0] >= 0 && at[1] >= 0 && at[0] + control.getWidth() <= root.getWidth() && at[1] + control.getHeight() <= root.getHeight();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /** The view that takes a touch at the point: the topmost shown view there that handles touches, as a ViewGroup dispatches it. */
    private static View target(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = target(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
