/*
 * Launches FirstActivity through its full lifecycle, makes it visible, then prints its class, its
 * visible view tree and the next screen it has started, if any. print walks the decor view
 * depth-first, indenting two spaces per level and skipping any view that is not VISIBLE together
 * with its children.
 */
package com.dranetor.jk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranetor.jk.activity.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start command: Robolectric, the host, launches the app's launcher screen as a device would and
 * prints what the screen shows. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // visible adds the window so its views are laid out before print reads their sizes.
        Activity activity = Robolectric.buildActivity(FirstActivity.class).setup().visible().get();
        System.out.println("Started " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started during setup.
        System.out.println("Next screen: " + (next == null ? "none yet" : next.getComponent().getClassName()));
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Ids print by resource entry name; an id with no entry throws NotFoundException and
            // prints as its number instead.
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + view.getId();
        }
        // Only TextView and its subclasses show text, in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
