/*
 * Wires the positive and negative buttons of an AlertDialog once it is shown. AlertDialog creates
 * those buttons during show, and getButton returns null before that. Which constructor was used
 * picks the mode: type 0 pairs an app details callback with a parameter map and installs
 * DownloadConfirmListener and AppDetailsDialogListener. Type 1 pairs an edit dialog binding with a
 * Context and installs EditDialogConfirmListener and DialogActionClickListener. Setting a click
 * listener directly on a button replaces the dialog's default dismiss-on-click, so the installed
 * listeners decide whether the dialog closes.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.databinding.DialogEditBinding;
import com.dranetor.jk.dialog.EditDialogConfirmListener;
import app.menu.DialogActionClickListener;

import java.util.HashMap;
import java.util.Objects;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * 0 selects the details branch; any other value, in practice 1 from the edit constructor,
     * takes the edit branch.
     */
    public final int type;
    public final AlertDialog dialog;
    public final Object target;
    public final Object extra;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                {
                    AppDetailsActivity.DetailsCallback holder = (AppDetailsActivity.DetailsCallback) this.target;
                    AlertDialog owner = this.dialog;
                    HashMap params = (HashMap) this.extra;
                    Objects.requireNonNull(holder);
                    // -1 and -2 are AlertDialog's BUTTON_POSITIVE and BUTTON_NEGATIVE.
                    View confirmButton = owner.getButton(-1);
                    View cancelButton = owner.getButton(-2);
                    confirmButton.setOnClickListener(new DownloadConfirmListener(holder, owner, params));
                    cancelButton.setOnClickListener(new AppDetailsDialogListener(holder, owner, params));
                    break;
                }
            default:
                {
                    AlertDialog owner = this.dialog;
                    DialogEditBinding binding = (DialogEditBinding) this.target;
                    Context context = (Context) this.extra;
                    View confirmButton = owner.getButton(-1);
                    View cancelButton = owner.getButton(-2);
                    confirmButton.setOnClickListener(new EditDialogConfirmListener(binding, owner, context, 1));
                    cancelButton.setOnClickListener(new DialogActionClickListener(owner, context, 0));
                    break;
                }
        }
    }

    /**
     * Edit mode: the binding and context go into the untyped target and extra slots, and the
     * default branch casts them back.
     */
    public DialogShowListener(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.type = 1;
        this.dialog = dialog;
        this.target = binding;
        this.extra = context;
    }

    /**
     * Details mode: the callback and the map are given to both button listeners, so the confirm
     * and cancel paths read the same parameters.
     */
    public DialogShowListener(AppDetailsActivity.DetailsCallback outerThis, AlertDialog dialog, HashMap params) {
        this.type = 0;
        this.target = outerThis;
        this.dialog = dialog;
        this.extra = params;
    }
}
