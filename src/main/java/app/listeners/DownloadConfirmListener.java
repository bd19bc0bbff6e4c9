/*
 * Handles the confirm button of the app details download dialog. It closes the dialog, then queues
 * an Aria download using a URL read from the shared parameter map. The target file sits under
 * external storage and is named after the app name shown on the details screen. It then shows a
 * notice and opens DownloadActivity. If any of those steps throws, it hands the same URL to an
 * Intent so that another app can open it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.DownloadActivity;

import java.util.HashMap;
import java.util.Objects;

import app.dialog.DialogFactory;
import app.util.FileUtils;
import bytetext.StringDecoder;

public final class DownloadConfirmListener implements View.OnClickListener {

    public final AppDetailsActivity.DetailsCallback holder;
    public final AlertDialog dialog;
    public final HashMap params;

    public DownloadConfirmListener(AppDetailsActivity.DetailsCallback outerThis, AlertDialog dialog, HashMap params) {
        this.holder = outerThis;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        AppDetailsActivity.DetailsCallback host = this.holder;
        AlertDialog dlg = this.dialog;
        HashMap map = this.params;
        Objects.requireNonNull(host);
        // Dismissed first, because a button listener set after show replaces the dialog's
        // automatic dismiss.
        dlg.dismiss();
        try {
            // Aria is told to skip its permission and file-path-occupation checks. The details
            // screen's image is stored as the task's extend field.
            Aria.download(host.activity).load(String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(host.activity.image).setFilePath(FileUtils.getExternalStoragePath() + StringDecoder.decode(new byte[]{},new byte[]{})+ host.activity.binding.name.getText() + StringDecoder.decode(new byte[]{},new byte[]{})).create();
            DialogFactory.create(host.activity,StringDecoder.decode(new byte[]{},new byte[]{}),0).show();
            host.activity.startActivity(new Intent(host.activity, DownloadActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a missing map entry into the text "null" rather than throwing.
            Uri uri = Uri.parse(String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))));
            Intent web = new Intent();
            web.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            web.setData(uri);
            host.activity.startActivity(web);
        }
    }
}
