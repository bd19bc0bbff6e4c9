/*
 * Starts an AutoTransition on a root view, so the layout changes made to it right after this call
 * are animated.
 */
package androidx.concurrent.futures;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

public final class TransitionOutline {

    private TransitionOutline() {
    }

    // animate the next layout change of the root
    public static void beginTransition(View root) {
        // The root must be a ViewGroup; any other view fails this cast.
        TransitionManager.beginDelayedTransition((ViewGroup) root, new AutoTransition());
    }
}
