/*
 * Click listener for the toolbar navigation of SearchActivity; it passes its activity and the
 * clicked view to SearchActivity.onBackClick.
 */
package listeners;

import android.view.View;

import com.dranetor.jk.activity.SearchActivity;

/** Toolbar navigation of SearchActivity. */
public final class ToolbarBackListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarBackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a SearchActivity.
        SearchActivity.onBackClick((SearchActivity) target, view);
    }
}
