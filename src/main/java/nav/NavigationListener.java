/*
 * Click listener for the toolbar navigation of LanAppDetailsActivity; each click calls
 * LanAppDetailsActivity.callCloseActivity with the stored activity and the clicked view.
 */
package nav;

import android.view.View;

import com.dranetor.jk.activity.LanAppDetailsActivity;

/** Toolbar navigation of LanAppDetailsActivity. */
public final class NavigationListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a LanAppDetailsActivity, or the cast throws.
        LanAppDetailsActivity.callCloseActivity((LanAppDetailsActivity) target, view);
    }
}
