/*
 * Click listener that calls LanAppDetailsActivity.callStartDownload with its activity, the dialog
 * it was built with and the clicked view, whatever the kind.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.LanAppDetailsActivity;

/** Download button of LanAppDetailsActivity's download dialog. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;

    public ConfirmClickListener(Object owner, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LanAppDetailsActivity.callStartDownload((LanAppDetailsActivity) owner, dialog, view);
    }
}
