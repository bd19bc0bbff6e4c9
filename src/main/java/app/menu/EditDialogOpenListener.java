/*
 * Opens a number entry dialog when a button of another dialog is clicked. It builds an AlertDialog
 * with positive and negative buttons and puts the stored binding's root view inside it. It sets a
 * hint and digit-only input, and adds a text watcher that also receives the binding. A show
 * listener gets the dialog, binding and context. The dialog is then shown, widened and styled with
 * the dialog animation.
 */
package app.menu;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.databinding.DialogEditBinding;

import bytetext.StringDecoder;
import com.dranetor.jk.R;

public final class EditDialogOpenListener implements DialogInterface.OnClickListener {
  public final Context context;
  public final DialogEditBinding binding;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    String positive = StringDecoder.decode(new byte[] {}, new byte[] {});
    String negative = StringDecoder.decode(new byte[] {}, new byte[] {});
    // Button listeners are attached in the show listener so the dialog stays open on click.
    MaterialAlertDialogBuilder builder2 =
        new MaterialAlertDialogBuilder(context)
            .setPositiveButton(positive, (DialogInterface.OnClickListener) null)
            .setNegativeButton(negative, (DialogInterface.OnClickListener) null);
    AlertDialog dialog = builder2.create();
    dialog.setTitle(StringDecoder.decode(new byte[] {}, new byte[] {}));
    dialog.setMessage(StringDecoder.decode(new byte[] {}, new byte[] {}));
    dialog.setView(binding.getRoot());
    binding.textInputLayout.setHint(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // TYPE_CLASS_NUMBER asks the keyboard for digits only.
    binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
    binding.textInputEditText.addTextChangedListener(new EditTextWatcher(binding));
    dialog.setOnShowListener(new app.listeners.DialogShowListener(dialog, binding, context));
    // Shown before resizing, because the width is set on the window's attributes after it is
    // displayed.
    dialog.show();
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // Width is 90 percent of the screen, integer division first: 1080 px gives 1080 / 10 * 9 =
    // 972.
    params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
    androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
  }

  public EditDialogOpenListener(Context context, DialogEditBinding binding) {
    this.context = context;
    this.binding = binding;
  }
}
