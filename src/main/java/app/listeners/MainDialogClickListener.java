/*
 * Serves two buttons of one dialog: index 0 passes the dialog and the view to
 * MainActivity.onAgreeClick, and every other index only dismisses the dialog without calling into
 * MainActivity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.MainActivity;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public MainDialogClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity.onAgreeClick(this.dialog, view);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
