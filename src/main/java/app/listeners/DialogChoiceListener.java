/*
 * Kind 0 forwards the choice to SearchLanActivity, so the stored context must then be that
 * activity. Every other kind reads the checked row of the dialog's list and starts a background
 * job for it.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.dranetor.jk.activity.SearchLanActivity;

import app.callback.BackgroundTask;
import app.task.ContextTask;
import app.util.AppUtils;

// Dialog click listener; kind selects the action
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;
    public DialogChoiceListener (Context context, int kind) { this.kind = kind; this.context = context; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                SearchLanActivity.onLanzouItemSelected((com.dranetor.jk.activity.SearchLanActivity) context, dialog, which);
                break;
            default: Context ctx = this.context;
                    // The dialog must be an AlertDialog showing a list; with no row checked, the
                    // position is INVALID_POSITION and the click does nothing.
                    int checkedItem = ((androidx.appcompat.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (checkedItem != android.widget.ListView.INVALID_POSITION) {
                        AppUtils.showLoadingDialog(ctx);
                        // Row 0 starts ContextTask with code 1 and row 1 starts BackgroundTask
                        // with code 3, each on a new thread, so this callback returns at once.
                        if (checkedItem == 0) new Thread(new ContextTask(ctx, 1)).start();
                        if (checkedItem == 1) new Thread(new BackgroundTask(ctx, 3)).start();
                    }
                break;
        }
    }
}
