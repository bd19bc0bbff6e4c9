/*
 * Shows a dialog whose message is a decoded prefix, then the saved path, then the text now in the
 * dialog's input field, joined with no separators.
 */
package app.util;

import android.content.Context;

import com.dranetor.jk.databinding.DialogSaveFileBinding;

import app.dialog.DialogFactory;
import bytetext.StringDecoder;

public final class SaveResultRunnable
  implements Runnable
{
  public final DialogSaveFileBinding binding;

  public final String path;
  public final Context context;

  public SaveResultRunnable(Context context, String path, DialogSaveFileBinding binding)
  {
    this.context = context;
    this.path = path;
    this.binding = binding;
  }

  @Override
  public final void run()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    builder.append(this.path);
    // Read when run executes, so edits made after the save began appear in the message.
    builder.append(this.binding.textInputEditText.getText());
    DialogFactory.create(this.context, builder.toString()).show();
  }
}
