/*
 * When the media scanner finishes with a file, sends a broadcast intent that carries the scanned
 * file's Uri through the stored Context. It then closes the shared loading dialog held in
 * AppUtils.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.AppUtils;
import bytetext.StringDecoder;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
  public final Context context;

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    Intent scanMediaIntent =
        new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
    scanMediaIntent.setData(uri);
    context.sendBroadcast(scanMediaIntent);
    // Dismissed only after the broadcast is sent, so the loading dialog stays up until the scan
    // result is announced.
    AppUtils.loadingDialog.dismiss();
  }

  public MediaScanCompletedListener(Context context) {
    this.context = context;
  }
}
