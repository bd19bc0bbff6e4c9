/*
 * Lets the user pick an image, shows a blurred copy whose radius follows a seek bar, and saves the
 * shown result to storage. The picker result reaches applySelectedImage, which keeps an unblurred
 * copy in the bitmap field. Each seek bar change blurs that copy again into the image view. Saving
 * runs on a worker thread, then a media scan, then a result dialog on the UI thread. The static
 * methods are the entry points through which the listener, callback and task objects reach the
 * private methods.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.LauncherClickListener;
import app.listeners.ScanCompletionListener;
import app.listeners.SettingsClickListener;
import app.media.CallbackHandler;
import app.ui.handlers.ClickDispatcher;
import app.util.AppUtils;
import app.util.FileUtils;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import jp.wasabeef.blurry.Blurry;
import com.dranetor.jk.databinding.ActivityPictureBlurBinding;
import app.dialog.DialogFactory;
import runnable.ResultRunnable;
import task.SaveImageTask;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureBlurActivity extends BaseActivity<ActivityPictureBlurBinding> {

    /**
     * Mutable copy of the picked image, kept unblurred so every new radius starts from the
     * original rather than from an already blurred picture; it stays null until a file decodes,
     * and saveClicked checks it.
     */
    private Bitmap bitmap = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status and navigation bar icons are dark whenever the configuration's uiMode differs
        // from 33.
        ImmersionBar config = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        config.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        config.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        config.init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 5));

        // The launcher must be registered here, during setup, before the activity is started;
        // picker results arrive through CallbackHandler.
        final ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackHandler(this, 5));

        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 0));
        binding.button2.setOnClickListener(new SettingsClickListener(this, 5));

        binding.seekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Before any image is picked there is nothing to blur, so seek bar moves do
                // nothing.
                if (PictureBlurActivity.this.bitmap != null) {
                    PictureBlurActivity activity = PictureBlurActivity.this;
                    Bitmap bitmap = PictureBlurActivity.this.bitmap;
                    // Reads the radius from the seek bar rather than the value argument; async
                    // moves the blur work off the UI thread.
                    Blurry.with(activity).radius(PictureBlurActivity.this.binding.seekbar.getProgress()).async().from(bitmap).into(PictureBlurActivity.this.binding.img);
                }
            }

        });
    }

    private void navigateBack() {
        onBackPressed();
    }

    private static void pickImage(ActivityResultLauncher launcher, View v) {
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showResultDialog(String message) {
        // The text is a fixed prefix plus the part of message that AppUtils.extractBetween picks
        // out using the external storage path.
        DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(message, FileUtils.getExternalStoragePath(), "")).show();
    }

    private void finishImageSave(String message, String bitmapPath, Uri bitmapUri) {
        // Broadcasts an intent carrying the saved file's URI and closes the loading dialog opened
        // in saveClicked. The result dialog is posted with runOnUiThread because scan completion
        // callbacks may arrive off the main thread.
        Intent mediaScanIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediaScanIntent.setData(bitmapUri);
        context.sendBroadcast(mediaScanIntent);
        AppUtils.loadingDialog.dismiss();
        runOnUiThread(new ResultRunnable(this, message, 4));
    }

    private void scanSavedImage() {
        // Saves whatever bitmap the image view currently shows, so the saved image is the blurred
        // one. The cast needs a BitmapDrawable in the view. The file name places the current time,
        // formatted by SimpleDateFormat, between two decoded strings.
        String bitmapPath = AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bitmapPath != null) {
            // The scanner gets the saved path, and ScanCompletionListener carries that path on to
            // the completion step.
            MediaScannerConnection.scanFile(context, new String[]{ bitmapPath }, null, new ScanCompletionListener(this, bitmapPath, 0));
        } else {
            // Saving failed, so no scan follows, and the loading dialog is closed here so it does
            // not stay open.
            AppUtils.loadingDialog.dismiss();
        }
    }

    private void saveClicked(View v) {
        if (bitmap == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        } else {
            AppUtils.showLoadingDialog(this);
            // The loading dialog stays open while SaveImageTask runs on a new thread.
            new Thread(new SaveImageTask(this, 3)).start();
        }
    }

    // Entry points called by the listener and task classes.
    public static void onImageSaved(PictureBlurActivity self, String message, String bitmapPath, Uri bitmapUri) {
        self.finishImageSave(message, bitmapPath, bitmapUri);
    }

    public static void onNavigateClick(PictureBlurActivity self, View v) {
        self.navigateBack();
    }

    public static void showMessage(PictureBlurActivity self, String message) {
        self.showResultDialog(message);
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View v) {
        pickImage(launcher, v);
    }

    public static void onImageSelected(PictureBlurActivity self, Uri result) {
        self.applySelectedImage(result);
    }

    public static void onSaveClick(PictureBlurActivity self, View v) {
        self.saveClicked(v);
    }

    public static void saveImage(PictureBlurActivity self) {
        self.scanSavedImage();
    }

    private void applySelectedImage(Uri result) {
        if (result != null) {
            // The transition starts before the card becomes visible so that the layout change is
            // animated.
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, result));
            // If the file cannot be decoded, the card stays shown but the previous bitmap and
            // image are left unchanged.
            if (decoded == null) {
                return;
            }
            // The decoded image is copied as a mutable ARGB_8888 bitmap, and this copy becomes the
            // new unblurred source.
            this.bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
            Blurry.with(this).radius(binding.seekbar.getProgress()).async().from(bitmap).into(binding.img);
        }
    }

}
