/*
 * Closes the given dialog when the view is clicked. Both mode branches call dismiss identically,
 * so whatever mode is passed, the outcome is the same.
 */
package app.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListenerTwo implements View.OnClickListener {
  public final int mode;
  public final AlertDialog dialog;

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        this.dialog.dismiss();
        break;
      default:
        this.dialog.dismiss();
        break;
    }
  }

  public DismissClickListenerTwo(AlertDialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }
}
