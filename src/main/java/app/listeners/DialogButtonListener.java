/*
 * Forwards a dialog button click to a static handler picked by kind, passing the stored
 * AlertDialog and the view. Kind 0 reaches IconSearchActivity.onCancelClick and kind 1
 * LoginActivity.dismissOnPositive. Any other kind, negatives included, simply dismisses the
 * dialog.
 */
package app.listeners;

import com.dranetor.jk.activity.IconSearchActivity;
import com.dranetor.jk.activity.LoginActivity;

public final class DialogButtonListener implements android.view.View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;
    public DialogButtonListener (androidx.appcompat.app.AlertDialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }
    @Override public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                IconSearchActivity.onCancelClick(dialog, view);
                break;
            case 1:
                LoginActivity.dismissOnPositive(dialog, view);
                break;
            default: dialog.dismiss();
                break;
        }
    }
}
