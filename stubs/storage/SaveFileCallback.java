/*
 * Stand-in for the download queue the save-file dialog used (a copied library, not served here): fetches the
 * file over OkHttp into the chosen folder, shows the progress in the dialog and has the file scanned.
 */
package storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.databinding.DialogSaveFileBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.dialog.DialogFactory;
import app.net.http.HttpClientHolder;
import app.util.SaveFileScanListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a file of the save-file dialog: fetches it on OkHttp's thread into the chosen folder, shows the progress
 * in the dialog, and at the end closes the dialog and has the file scanned (SaveFileScanListener reports it).
 */
public final class SaveFileCallback implements Callback {
    public final DialogSaveFileBinding binding;
    public final Context context;
    public final String path;
    public final AlertDialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private File file;

    public SaveFileCallback(DialogSaveFileBinding binding, Context context, String path, AlertDialog dialog) {
        this.binding = binding;
        this.context = context;
        this.path = path;
        this.dialog = dialog;
    }

    public void download(String url, File file) {
        this.file = file;
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            onFailure(null, new IOException(e));
            return;
        }
        HttpClientHolder.client().newCall(request).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> {
            dialog.dismiss();
            DialogFactory.create(context, String.valueOf(e.getMessage())).show();
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                onFailure(call, new IOException(String.valueOf(response.code())));
                return;
            }
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        final int progress = (int) (done * 100 / total);
                        handler.post(() -> binding.jdt.setProgress(progress));
                    }
                }
            }
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        handler.post(() -> {
            dialog.dismiss();
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                    new SaveFileScanListener(context, path, binding));
        });
    }
}
