/*
 * Serves two buttons of one dialog: index 0 hands the dialog and the view to
 * MainActivity.onExitClick, and any other index only dismisses the dialog, so one stored dialog
 * covers both buttons.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public MainClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity.onExitClick(this.dialog, view);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
