/*
 * After the media scanner finishes a file, broadcasts an intent carrying the scanned URI, then
 * hands the saved path and dialog binding to SaveResultRunnable on the UI thread.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dranetor.jk.databinding.DialogSaveFileBinding;

import bytetext.StringDecoder;

public final class SaveFileScanListener
  implements MediaScannerConnection.OnScanCompletedListener
{
  public final DialogSaveFileBinding binding;

  public final String path;
  public final Context context;

  public SaveFileScanListener(Context context, String path, DialogSaveFileBinding binding)
  {
    this.context = context;
    this.path = path;
    this.binding = binding;
  }

  @Override
  public final void onScanCompleted(String scannedPath, Uri uri)
  {
    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    intent.setData(uri);
    // The broadcast goes out before the dialog is posted; the cast below needs context to be an
    // Activity, and runOnUiThread is used because the scan callback may arrive off the main
    // thread.
    context.sendBroadcast(intent);
    ((Activity)context).runOnUiThread(new SaveResultRunnable(context, path, this.binding));
  }
}
