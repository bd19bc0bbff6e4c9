/*
 * Dispatches clicks to handlers that need two objects. Owner and arg are cast according to the
 * index: DecibelActivity with an AlertDialog for 0, LanAppDetailsActivity with an AlertDialog for
 * 1, and AppListAdapter with a HashMap for any other value.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.DecibelActivity;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.adapter.AppListAdapter;

import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    /**
     * Typed Object because it holds a dialog for indexes 0 and 1 but a HashMap otherwise; a
     * mismatch throws ClassCastException on click, not at construction.
     */
    public final Object arg;

    public DialogClickListener(Object owner, Object arg, int index) {
        this.index = index;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                DecibelActivity.onPermissionDialogCancel((DecibelActivity) owner, (AlertDialog) arg, view);
                return;
            case 1:
                LanAppDetailsActivity.callOpenLinkAfterDismiss((LanAppDetailsActivity) owner, (AlertDialog) arg, view);
                return;
            default:
                AppListAdapter.onItemClick((AppListAdapter) owner, (HashMap) arg, view);
                return;
        }
    }
}
