package com.dranetor.jk.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.databinding.DialogEditBinding;

import app.menu.DialogActionClickListener;
import app.util.ShellExecutor;
import bytetext.StringDecoder;

/** Confirm button of a tool's number dialog: the number goes into the tool's command, run as super user. */
public final class EditDialogConfirmListener implements View.OnClickListener {
    public final int kind;
    public final DialogEditBinding binding;
    public final AlertDialog dialog;
    public final Context context;

    public EditDialogConfirmListener(DialogEditBinding binding, AlertDialog dialog, Context context, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        String value = String.valueOf(binding.textInputEditText.getText());
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!ShellExecutor.hasRootAccess()) {
            // without root the permission dialog tells the user what is missing
            new DialogActionClickListener(dialog, context, 0).onClick(view);
            return;
        }
        dialog.dismiss();
        ShellExecutor.runCommand(StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
    }
}
