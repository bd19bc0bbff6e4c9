/*
 * Handles a save button in one of two modes, fixed by which constructor ran. The
 * BrowserHideActivity constructor sets index 0 and defers to BrowserHideActivity.onSaveClick. The
 * binding constructor sets index 1 and does the work inline: it checks the typed name, shows
 * progress, makes sure the directory under external storage exists, and then hands a
 * SaveFileCallback the folder value and the destination File.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.BrowserHideActivity;
import com.dranetor.jk.databinding.DialogSaveFileBinding;

import java.io.File;

import bytetext.StringDecoder;
import app.util.FileUtils;
import storage.SaveFileCallback;

public final class SaveFileClickListener implements View.OnClickListener {
    public final int index;
    public final Object source;
    public final AlertDialog dialog;
    public final String fileName;
    public final String folder;
    /**
     * Holds a String for index 0 and the Context for index 1, so each branch casts it differently.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                BrowserHideActivity.onSaveClick((BrowserHideActivity) source, dialog, fileName, folder, (String) extra, view);
                break;
            }
            default: {
                DialogSaveFileBinding binding = (DialogSaveFileBinding) this.source;
                String str = (String) this.fileName;
                String str2 = (String) this.folder;
                Context context = (Context) this.extra;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                // An empty name stops here: the layout shows an error, and no directory or
                // download is touched.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    binding.textInputLayout.setError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.textInputLayout.setErrorEnabled(true);
                } else {
                    binding.button2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.jdt.setVisibility(View.VISIBLE);
                    // concat joins without a separator, so the directory is exactly the storage
                    // path followed by fileName. It is created if absent before the destination
                    // File is built inside it.
                    if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(str))) {
                        FileUtils.createDirectory(FileUtils.getExternalStoragePath().concat(str));
                    }
                    Uri fromFile = Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat(str)));
                    // Appending an empty string turns the editable text into the String used as
                    // the saved file's name.
                    String str3 = ((Object) binding.textInputEditText.getText()) + "";
                    new SaveFileCallback(binding, context, str, alertDialog).download(str2, new File(fromFile.getPath(), str3));
                }
                break;
            }
        }
    }

    public SaveFileClickListener(BrowserHideActivity activity, AlertDialog alertDialog, String str, String str2, String str3) {
        this.index = 0;
        this.source = activity;
        this.dialog = alertDialog;
        this.fileName = str;
        this.folder = str2;
        this.extra = str3;
    }

    public SaveFileClickListener(DialogSaveFileBinding binding, String str, String str2, Context context, AlertDialog alertDialog) {
        this.index = 1;
        this.source = binding;
        this.fileName = str;
        this.folder = str2;
        this.extra = context;
        this.dialog = alertDialog;
    }
}
