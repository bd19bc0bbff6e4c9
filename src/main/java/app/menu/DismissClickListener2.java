/*
 * Closes the given dialog when the view is clicked. Both mode branches dismiss it the same way, so
 * the value of mode does not change what happens.
 */
package app.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener2 implements View.OnClickListener {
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

  public DismissClickListener2(AlertDialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }
}
