/*
 * Routes a click to one of two actions chosen by kind. Kind 0 treats target as a dialog and extra
 * as a Context. It closes the dialog, then either runs one shell command when root access is
 * reported, or opens a styled permission dialog whose two buttons get their own listeners. Any
 * other kind passes target as the fragment, extra as its binding and the clicked view to
 * HomeTwoFragment.callToggleFour. Target and extra are plain Objects, so callers must pass the
 * types the chosen kind casts them to, or the casts throw ClassCastException.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.databinding.DialogPermissionBinding;
import com.dranetor.jk.databinding.FragmentHomeTwoBinding;
import com.dranetor.jk.fragment.HomeTwoFragment;

import app.listeners.DialogButtonListener;
import app.listeners.PermissionDismissListener;
import app.util.ShellExecutor;
import bytetext.StringDecoder;
import com.dranetor.jk.R;

public final class DialogActionClickListener implements View.OnClickListener {
  // Selects which of the shared click handlers runs.
  public final int kind;
  public final Object target;
  public final Object extra;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        AlertDialog dialog = (AlertDialog) target;
        Context context = (Context) extra;
        // The first dialog is dismissed before either branch, so it closes whether or not the
        // command runs.
        dialog.dismiss();
        if (ShellExecutor.hasRootAccess()) {
          ShellExecutor.runCommand(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
          // No root access: show the permission dialog instead.
          DialogPermissionBinding binding =
              DialogPermissionBinding.inflate(LayoutInflater.from(context));
          AlertDialog permissionsDialog =
              new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
          // The dialog is shown first and only then resized, since the width is written into the
          // attributes of its live window.
          permissionsDialog.show();
          WindowManager.LayoutParams params = permissionsDialog.getWindow().getAttributes();
          // Width is 80 percent of the screen, with the integer division done first: 1080 px gives
          // 1080 / 10 * 8 = 864, and 1085 px also gives 864 because the remainder is dropped.
          params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
          androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(
              permissionsDialog, params, R.style.AnimationDialog);
          binding.lottie.setAnimation(StringDecoder.decode(new byte[] {}, new byte[] {}));
          binding.title.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
          binding.subTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
          binding.button1.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
          binding.button2.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
          binding.button1.setOnClickListener(new PermissionDismissListener(permissionsDialog, 15));
          binding.button2.setOnClickListener(new DialogButtonListener(permissionsDialog, 2));
        }
        break;
      // Every kind other than 0 lands here, negative values included.
      default:
        HomeTwoFragment.callToggleFour(
            (HomeTwoFragment) target, (FragmentHomeTwoBinding) extra, view);
        break;
    }
  }

  public DialogActionClickListener(Object target, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }
}
