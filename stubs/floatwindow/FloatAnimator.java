/*
 * Stand-in for the animator hook of the floating-window library (not served here): the animation a floating
 * window enters with.
 */
package floatwindow;

import android.animation.Animator;
import android.view.View;

public interface FloatAnimator {
    Animator enterAnim(View view);
}
