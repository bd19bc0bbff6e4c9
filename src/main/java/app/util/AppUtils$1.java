/*
 * Bundles a save-file dialog's view binding, its context, a text value and the dialog itself into
 * one BaseAction object, with all four fields set once by the constructor.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseAction;

import com.dranetor.jk.databinding.DialogSaveFileBinding;

public final class AppUtils$1 extends BaseAction {
    public final DialogSaveFileBinding binding;
    public final Context context;
    public final String text;
    public final AlertDialog dialog;

    public AppUtils$1(DialogSaveFileBinding binding, Context context, final String text, final AlertDialog dialog) {
        this.binding = binding;
        this.context = context;
        this.text = text;
        this.dialog = dialog;
    }
}
