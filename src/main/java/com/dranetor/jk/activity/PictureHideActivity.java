/*
 * Builds a picture that hides one image inside another, using two chosen pictures. Two GetContent
 * launchers fill bitmap1 and bitmap2, and the floating button calls startHide, which starts
 * HideTask on a new thread only when both are set. HideTask runs hide at the surface picture's
 * size, reporting progress in quarters to the UI thread through onProgress. It then stores the
 * output in result, saves it through AppUtils.saveBitmap and has it media-scanned. showMessage is
 * the step that shows where the file went.
 */
package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.DialogFactory;
import app.listeners.HomeToolsClickListener;
import app.ui.handlers.ClickDispatcher;
import app.util.AlphaPreservingPixelWriter;
import app.util.AppUtils;
import app.util.BitmapPixelTransform;
import app.util.FileUtils;
import app.util.GrayscalePixelWriter;
import app.util.PixelFilter;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureHideBinding;
import android.media.MediaScannerConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import app.listeners.ProgressUpdateRunnable;
import app.listeners.ScanCompletionListener;

/**
 * Hides one picture in another: the made PNG shows the first picture on a white background
 * and the second one on a black background.
 */
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {

    /**
     * Surface picture, filled by onPicked with which 1; the output takes its width and height.
     */
    public Bitmap bitmap1 = null;
    /**
     * Hidden picture, filled by onPicked with any other which; hide stretches it to bitmap1's
     * size.
     */
    public Bitmap bitmap2 = null;
    /**
     * Latest output, written from the worker thread.
     */
    public Bitmap result = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 6));

        // One launcher per slot; the number in each lambda tells onPicked which field to fill.
        ActivityResultLauncher<String> launcher1 = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onPicked(uri, 1));
        ActivityResultLauncher<String> launcher2 = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onPicked(uri, 2));
        binding.button1.setOnClickListener(v -> launcher1.launch(StringDecoder.decode(new byte[]{}, new byte[]{})));
        binding.button2.setOnClickListener(v -> launcher2.launch(StringDecoder.decode(new byte[]{}, new byte[]{})));
        binding.fab.setOnClickListener(new HomeToolsClickListener(this, 3));
    }

    /**
     * A cancelled pick (null Uri) or a file that doesn't decode leaves the slot as it was.
     */
    private void onPicked(Uri uri, int which) {
        if (uri != null) {
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
            if (decoded == null) {
                return;
            }
            Bitmap picked = decoded.copy(Bitmap.Config.ARGB_8888, true);
            if (which == 1) {
                bitmap1 = picked;
                binding.cardview1.setVisibility(View.VISIBLE);
                binding.tp1.setImageBitmap(picked);
            } else {
                bitmap2 = picked;
                binding.cardview2.setVisibility(View.VISIBLE);
                binding.tp2.setImageBitmap(picked);
            }
        }
    }

    private void startHide() {
        // hide reads both pictures and scales one to the other, so both must be present.
        if (bitmap1 == null || bitmap2 == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        AppUtils.showLoadingDialog(this);
        // A determinate bar reset to 0 lets the quarter steps from HideTask show.
        binding.progressBar.setIndeterminate(false);
        binding.progressBar.setProgress(0);
        new Thread(new HideTask(this)).start();
    }

    /**
     * The surface picture is greyed and lightened to the upper half of the scale, the hidden one
     * greyed and darkened to the lower half; each pixel then gets the alpha 255 - (surface - hidden)
     * and the grey 255 * hidden / alpha, so that over black it shows the hidden picture and over
     * white the surface one.
     */
    public static Bitmap hide(Bitmap surface, Bitmap hidden, HideTask holder) {
        int width = surface.getWidth();
        int height = surface.getHeight();
        // The hidden picture is stretched to the surface's exact size, aspect ratio not kept, so
        // equal indexes below refer to matching pixels.
        Bitmap inner = Bitmap.createScaledBitmap(hidden, width, height, true);
        int[] top = new int[width * height];
        PixelFilter.apply(surface, new GrayscalePixelWriter(top, width));
        // Progress steps are 0.25, 0.5, 0.75 and 1, one after each heavy pass.
        holder.onProgress(0.25f);
        int[] bottom = new int[width * height];
        PixelFilter.apply(inner, new GrayscalePixelWriter(bottom, width));
        holder.onProgress(0.5f);
        int[] alphas = new int[width * height];
        int[] alphaGreys = new int[width * height];
        int[] innerGreys = new int[width * height];
        for (int i = 0; i < top.length; i++) {
            // Only the red channel of the grey pixels is read as the grey level. light is 128 to
            // 255 and dark 0 to 127, so light - dark is 1 to 255 and alpha stays in 0 to 254.
            int light = 128 + Color.red(top[i]) / 2;
            int dark = Color.red(bottom[i]) / 2;
            // Example: surface grey 200 gives light 228 and hidden grey 100 gives dark 50, so
            // alpha = 77. With grey 255 * 50 / 77 ≈ 165, the pixel shows 165 * 77 / 255 ≈ 50 over
            // black and 50 + 178 = 228 over white.
            int alpha = 255 - (light - dark);
            // Three arrays per pixel: black carrying only the alpha, the alpha as a grey level,
            // and dark as a grey level, used as inputs for the two passes below.
            alphas[i] = Color.argb(alpha, 0, 0, 0);
            alphaGreys[i] = Color.rgb(alpha, alpha, alpha);
            innerGreys[i] = Color.rgb(dark, dark, dark);
        }
        int[] greys = new int[width * height];
        // This pass pairs each alpha-grey pixel with the matching dark-grey pixel and writes the
        // grey level of each output pixel into greys.
        PixelFilter.apply(PixelFilter.toBitmap(alphaGreys, width, height), new BitmapPixelTransform(PixelFilter.toBitmap(innerGreys, width, height), greys, width));
        holder.onProgress(0.75f);
        int[] out = new int[width * height];
        // The last pass joins the grey levels with the alphas picture into out, which becomes the
        // returned picture.
        PixelFilter.apply(PixelFilter.toBitmap(greys, width, height), new AlphaPreservingPixelWriter(PixelFilter.toBitmap(alphas, width, height), out, width));
        holder.onProgress(1f);
        return PixelFilter.toBitmap(out, width, height);
    }

    // Entry points called by the listener and task classes.
    public static void onViewClick(PictureHideActivity self, View v) {
        self.onBackPressed();
    }

    public static void onHideClick(PictureHideActivity self, View v) {
        self.startHide();
    }

    public static void showMessage(PictureHideActivity self, String path) {
        DialogFactory.create(self.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(path, FileUtils.getExternalStoragePath(), "")).show();
    }

    /** PictureHideActivity's worker: makes the picture, reports its progress, saves it and has it scanned. */
    public static final class HideTask implements Runnable {

        public static int state;
        public final PictureHideActivity activity;
        public Bitmap result;

        public HideTask(PictureHideActivity outer) {
            this.activity = outer;
        }

        /**
         * Called from the worker thread inside hide; the update is posted to the UI thread, as
         * views may only be changed there.
         */
        public void onProgress(float progress) {
            activity.runOnUiThread(new ProgressUpdateRunnable(this, progress));
        }

        @Override
        public void run() {
            // startHide checked that both pictures are set before starting this thread.
            result = PictureHideActivity.hide(activity.bitmap1, activity.bitmap2, this);
            activity.result = result;
            String path = AppUtils.saveBitmap(result, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (path != null) {
                MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, new ScanCompletionListener(this, path, 1));
            } else {
                // Without a path no scan callback will close the loading dialog, so it is closed
                // here on the UI thread.
                activity.runOnUiThread(() -> AppUtils.loadingDialog.dismiss());
            }
        }
    }
}
