/*
 * When the media scanner finishes with a file, sends a broadcast intent that carries the file's
 * Uri through the stored Context. It then closes the loading dialog shared through AppUtils.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.AppUtils;
import bytetext.StringDecoder;

public final class MediaScanCompletedListenerAlt implements MediaScannerConnection.OnScanCompletedListener {
  public final Context context;

  @Override
  public final void onScanCompleted(String path, Uri uri) {
    Intent mediaScanIntent =
        new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
    mediaScanIntent.setData(uri);
    context.sendBroadcast(mediaScanIntent);
    // The loading dialog closes only after the broadcast has been sent, so it remains visible for
    // the whole scan.
    AppUtils.loadingDialog.dismiss();
  }

  public MediaScanCompletedListenerAlt(Context context) {
    this.context = context;
  }
}
