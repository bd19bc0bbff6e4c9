/*
 * Closes the given dialog when the view is clicked. Both mode branches make the same dismiss call,
 * so mode has no effect on the result.
 */
package app.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListenerAlt implements View.OnClickListener {
  public final int mode;
  public final AlertDialog dialog;

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        dialog.dismiss();
        break;
      default:
        dialog.dismiss();
        break;
    }
  }

  public DismissClickListenerAlt(AlertDialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }
}
