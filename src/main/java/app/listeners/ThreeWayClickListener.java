/*
 * Forwards a click to a static handler that receives the owner, cast to its own class, together
 * with the stored AlertDialog and the clicked view, so owner must match kind.
 */
package app.listeners;

import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.MainActivity;
import com.dranetor.jk.fragment.HomeThreeFragment;

/** Click listener with 3-way dispatch: (owner, dialog, kind). kind selects which method to forward to. */
public final class ThreeWayClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final Object owner;
  public final androidx.appcompat.app.AlertDialog dialog;

  public ThreeWayClickListener(Object owner, androidx.appcompat.app.AlertDialog dialog, int kind) {
    this.kind = kind; this.owner = owner; this.dialog = dialog;
  }

  @Override
  public final void onClick(android.view.View v) {
    // Kind 0 expects a LanAppDetailsActivity owner and kind 1 a MainActivity. Every other value,
    // negatives included, expects a HomeThreeFragment, and a mismatch throws ClassCastException
    // only when the click arrives.
    switch (kind) {
      case 0: LanAppDetailsActivity.callDismissAndOpenLink((com.dranetor.jk.activity.LanAppDetailsActivity) owner, dialog, v); break;
      case 1: MainActivity.onDialogConfirm((com.dranetor.jk.activity.MainActivity) owner, dialog, v); break;
      default: HomeThreeFragment.dismissAndOpenUri((com.dranetor.jk.fragment.HomeThreeFragment) owner, dialog, v); break;
    }
  }
}
