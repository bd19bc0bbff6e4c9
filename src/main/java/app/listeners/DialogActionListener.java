/*
 * Forwards a click by kind: 0 goes to MainActivity.onDialogAction and 1 to
 * MusicActivity.onDialogClick, each with the stored AlertDialog and the clicked view. Any other
 * kind just dismisses the dialog.
 */
package app.listeners;

import com.dranetor.jk.activity.MainActivity;

public final class DialogActionListener implements android.view.View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;
    public DialogActionListener (androidx.appcompat.app.AlertDialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }
    @Override public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: MainActivity.onDialogAction(dialog, view);
                break;
            case 1: com.dranetor.jk.activity.MusicActivity.onDialogClick(dialog, view);
                break;
            default: dialog.dismiss();
                break;
        }
    }
}
