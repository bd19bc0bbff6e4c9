/*
 * Copies the dialog's text to the system clipboard, shows a notice dialog, then dismisses the
 * original dialog.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import bytetext.StringDecoder;

/** Positive button of a message dialog: copies the message and closes the dialog. */
public final class EditDialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String message;

    /**
     * All three values are captured when the dialog is built and used only on click.
     */
    public EditDialogConfirmListener(AlertDialog dialog, Context context, String message) {
        this.dialog = dialog;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), message));
        // The notice dialog comes from DialogFactory and is shown before the original dialog is
        // dismissed.
        DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        dialog.dismiss();
    }
}
