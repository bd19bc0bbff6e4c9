package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.dranetor.jk.activity.AppDetailsActivity$1;
import com.dranetor.jk.activity.DownloadActivity;

import java.util.HashMap;
import java.util.Objects;

import app.dialog.DialogFactory;
import app.util.FileUtils;
import bytetext.StringDecoder;

public final class DownloadConfirmListener implements View.OnClickListener {

    public final AppDetailsActivity$1 holder;
    public final AlertDialog dialog;
    public final HashMap params;

    public DownloadConfirmListener(AppDetailsActivity$1 outerThis, AlertDialog dialog, HashMap params) {
        this.holder = outerThis;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        AppDetailsActivity$1 host = this.holder;
        AlertDialog dlg = this.dialog;
        HashMap map = this.params;
        Objects.requireNonNull(host);
        dlg.dismiss();
        try {
            Aria.download(host.this$0).load(String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(host.this$0.image).setFilePath(FileUtils.getExternalStoragePath() + StringDecoder.decode(new byte[]{},new byte[]{})+ host.this$0.binding.name.getText() + StringDecoder.decode(new byte[]{},new byte[]{})).create();
            DialogFactory.create(host.this$0,StringDecoder.decode(new byte[]{},new byte[]{}),0).show();
            host.this$0.startActivity(new Intent(host.this$0, DownloadActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = Uri.parse(String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{}))));
            Intent web = new Intent();
            web.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
            web.setData(uri);
            host.this$0.startActivity(web);
        }
    }
}
