/*
 * Wires the positive and negative buttons of a dialog once it is shown, in the way chosen by the
 * constructor that built the listener. In mode 0, from the binding constructor, the positive
 * button gets a confirm listener that takes the binding, and the negative one a dismiss listener.
 * In mode 1, from the String constructor, the positive button gets a different confirm listener
 * that takes the string, and the negative one a MainDialogClickListener.
 */
package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.databinding.DialogEditBinding;

import app.dialog.EditDialogConfirmListener;
import app.listeners.MainDialogClickListener;

public final class EditDialogShowListener2 implements DialogInterface.OnShowListener {
  // 0: payload is a DialogEditBinding, otherwise a String.
  public final int mode;
  public final AlertDialog dialog;
  public final Context context;
  public final Object payload;

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    switch (mode) {
      case 0:
        AlertDialog dialog = this.dialog;
        DialogEditBinding binding = (DialogEditBinding) this.payload;
        Context context = this.context;
        // The buttons are fetched in onShow because AlertDialog creates its button views when it
        // is first shown.
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // This confirm listener comes from a different package than the imported one used in the
        // other branch; it takes the binding and a trailing 0.
        button.setOnClickListener(new com.dranetor.jk.dialog.EditDialogConfirmListener(binding, dialog, context, 0));
        button2.setOnClickListener(new DismissClickListener2(dialog, 0));
        break;
      default:
        dialog = this.dialog;
        context = this.context;
        String variable = (String) this.payload;
        button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new EditDialogConfirmListener(dialog, context, variable));
        button2.setOnClickListener(new MainDialogClickListener(dialog, 1));
        break;
    }
  }

  public EditDialogShowListener2(AlertDialog dialog, DialogEditBinding binding, Context context) {
    this.mode = 0;
    this.dialog = dialog;
    this.payload = binding;
    this.context = context;
  }

  public EditDialogShowListener2(AlertDialog dialog, Context context, String variable) {
    // Mode is fixed by the constructor, so the payload's type always matches the cast that onShow
    // makes for it.
    this.mode = 1;
    this.dialog = dialog;
    this.context = context;
    this.payload = variable;
  }
}
