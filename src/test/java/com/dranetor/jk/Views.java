package com.dranetor.jk;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowToast;

/** Steps on a screen's views that several test classes take. */
final class Views {

    private Views() {
    }

    /** The first view of the type in the tree below the view, the view itself included. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view: the screen refuses with exactly one toast (counted around the tap, so late posts of other screens do not count). */
    static void refusedWithAToast(View view) {
        int before = ShadowToast.shownToastCount();
        view.performClick();
        assertEquals(before + 1, ShadowToast.shownToastCount());
    }

    /** Taps the end icon of the text field below the view, as a user starts a search. */
    static void tapEndIcon(View field) {
        field.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }
}
