/*
 * Acts on the row chosen in a single-choice list dialog when its button is pressed. It reads the
 * checked row and does nothing if no row is checked. If root access is reported, rows 0 to 3 each
 * run their own shell command, and any other row runs none. Without root access it opens a
 * permission dialog sized to the screen. Its first button dismisses it and its second goes to
 * HomeToolsClickListener.
 */
package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.databinding.DialogPermissionBinding;

import app.listeners.HomeToolsClickListener;
import app.util.ShellExecutor;
import bytetext.StringDecoder;
import com.dranetor.jk.R;

public final class ListSelectionClickListener implements DialogInterface.OnClickListener {
  public final Context context;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    AlertDialog alertDialog = (AlertDialog) dialogInterface;
    // getCheckedItemPosition returns INVALID_POSITION when no row is checked, so the test below
    // skips all work in that case.
    int pos = alertDialog.getListView().getCheckedItemPosition();
    if (pos != ListView.INVALID_POSITION) {
      // Root access is checked only after a row is chosen, so the permission dialog never appears
      // for an empty selection.
      if (ShellExecutor.hasRootAccess()) {
        // These are separate ifs rather than else-if, but pos can match at most one, so at most
        // one command runs; a position of 4 or more runs nothing.
        if (pos == 0) {
          ShellExecutor.runCommand(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (pos == 1) {
          ShellExecutor.runCommand(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (pos == 2) {
          ShellExecutor.runCommand(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (pos == 3) {
          ShellExecutor.runCommand(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      } else {
        // No root access: show the permission dialog instead.
        DialogPermissionBinding binding =
            DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog permissionsDialog =
            new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        permissionsDialog.show();
        WindowManager.LayoutParams params = permissionsDialog.getWindow().getAttributes();
        // 80 percent width with integer division first: a 720 px screen gives 720 / 10 * 8 = 576.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(
            permissionsDialog, params, R.style.AnimationDialog);
        binding.lottie.setAnimation(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.title.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.subTitle.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.button1.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.button2.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.button1.setOnClickListener(new DismissClickListenerTwo(permissionsDialog, 0));
        binding.button2.setOnClickListener(new HomeToolsClickListener(permissionsDialog, 12));
      }
    }
  }

  public ListSelectionClickListener(Context context) {
    this.context = context;
  }
}
