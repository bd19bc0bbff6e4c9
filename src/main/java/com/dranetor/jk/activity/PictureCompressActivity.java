/*
 * Loads a chosen picture, re-encodes it as JPEG at the seek bar's quality, shows the original and
 * the result with their sizes, and writes the JPEG bytes to external storage on a worker thread.
 * The chosen Uri arrives through MediaPlayerCallback and setImage; loadImage keeps a mutable copy
 * in bitmap and runs compress, which runs again each time the user lets go of the seek bar.
 * compress stores its output in compressed, and saveImage writes exactly that array, so saving
 * needs at least one compression. The media scan result goes to MediaScanResultListener.
 */
package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener3;
import app.listeners.MediaScanResultListener;
import app.listeners.PictureLaunchClickListener;
import app.media.MediaPlayerCallback;
import app.util.AppUtils;
import app.util.FileUtils;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureCompressBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import task.SaveImageTask;

/** Compresses a picked picture as JPEG at the quality of the seek bar, shows both sizes, saves it. */
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {

    /**
     * Source picture; compress does nothing while it is null.
     */
    private Bitmap bitmap = null;
    /**
     * Output of the latest compress run, read later by the save thread; null until the first run.
     */
    public byte[] compressed = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new MediaPlayerCallback(this, 3));
        binding.button1.setOnClickListener(new PictureLaunchClickListener(launcher, 0));
        binding.button2.setOnClickListener(new ActivityClickListener3(this, 6));
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            // Only the end of a drag recompresses, so values passed during the drag cost no
            // encoding.
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                compress();
            }
        });
    }

    private void loadImage(Uri uri) {
        if (uri != null) {
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
            if (decoded == null) {
                return;
            }
            bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            binding.cardview1.setVisibility(View.VISIBLE);
            binding.tp1.setImageBitmap(bitmap);
            // The original size is the byte count of the chosen content stream, not the memory of
            // the decoded bitmap.
            binding.txt1.setText(Formatter.formatFileSize(context, sizeOf(uri)));
            // Runs at once at the current seek bar value, so both previews appear together.
            compress();
        }
    }

    /**
     * Counts bytes by reading the whole stream in 8 KB blocks; on any exception the trace is
     * logged and the count so far, possibly 0, is returned.
     */
    private long sizeOf(Uri uri) {
        long size = 0;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop also stops on 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                size += n;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /** JPEG bytes of the picture at the given quality (0-100). */
    public static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bitmap.compress rejects a quality outside 0 to 100, so the value is clamped: 150 becomes
        // 100 and -3 becomes 0.
        bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), out);
        return out.toByteArray();
    }

    private void compress() {
        if (bitmap == null) {
            return;
        }
        compressed = compress(bitmap, binding.seekbar1.getProgress());
        binding.cardview2.setVisibility(View.VISIBLE);
        // The preview decodes the JPEG bytes back, so it shows the loss that compression causes,
        // not the source.
        binding.tp2.setImageBitmap(BitmapFactory.decodeByteArray(compressed, 0, compressed.length));
        // The exact JPEG byte count, comparable with the original size in txt1.
        binding.txt2.setText(Formatter.formatFileSize(context, compressed.length));
    }

    private void saveClicked() {
        // compressed is still null when no picture has loaded.
        if (compressed == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        AppUtils.showLoadingDialog(this);
        // Writing runs off the UI thread; the loading dialog stays up until the scan listener or
        // the failure branch in saveImage closes it.
        new Thread(new SaveImageTask(this, 7)).start();
    }

    // Entry point of the save thread (SaveImageTask): the scan reports through MediaScanResultListener
    public static void saveImage(PictureCompressActivity self) {
        // The name is a prefix, the current time in a SimpleDateFormat pattern and a suffix; two
        // saves within the same formatted time get the same name, and the later write replaces the
        // earlier file.
        String path = saveBytes(self.compressed, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (path != null) {
            MediaScannerConnection.scanFile(self.context, new String[]{path}, null, new MediaScanResultListener(self, path, 3));
        } else {
            // With no path no scan will report back, so the dialog is closed here, on the save
            // thread.
            AppUtils.loadingDialog.dismiss();
        }
    }

    /** Writes the bytes as the file name in the folder under external storage, as AppUtils.saveBitmap does for a picture. */
    private static String saveBytes(byte[] data, String dir, String name) {
        // The folder is made before the file is opened; the folder path is a plain concat of the
        // storage path and dir.
        FileUtils.createDirectory(FileUtils.getExternalStoragePath().concat(dir));
        File file = new File(new File(FileUtils.getExternalStoragePath().concat(dir)), name);
        // try-with-resources closes the stream on both paths; a failed write is logged and
        // returned as null, which saveImage treats as a failed save.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Entry points called by the listener classes.
    public static void setImage(PictureCompressActivity self, Uri uri) {
        self.loadImage(uri);
    }

    public static void onCompressClick(PictureCompressActivity self, View v) {
        self.saveClicked();
    }

    public static void onPickClick(ActivityResultLauncher launcher, View v) {
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
