/*
 * Sharpens a picture chosen through the GetContent picker. ActivityActionHandler passes the result
 * to onPicturePicked, and applyPicked decodes, copies and sharpens it, then shows it in the card.
 * Saving starts a background SaveImageTask that calls saveImage. saveImage writes the image-view
 * bitmap to a timestamped file and has the media scanner index it.
 */
package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.ActivityActionHandler;
import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener4;
import app.listeners.MediaScanResultListener;
import app.listeners.WallpaperLaunchClickListener;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.FileUtils;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureClarityBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import task.SaveImageTask;

/** Makes a picked picture clearer: each pixel is pushed away from the mean of its 3x3 neighbourhood. */
public class PictureClarityActivity extends BaseActivity<ActivityPictureClarityBinding> {

    /**
     * Stays null until a picture is picked, which is what saveClicked checks.
     */
    private Bitmap bitmap = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 3));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityActionHandler(this, 4));
        binding.button1.setOnClickListener(new WallpaperLaunchClickListener(launcher, 0));
        binding.button2.setOnClickListener(new ActivityClickListener4(this, 5));
    }

    /** Unsharp mask: out = 2 * pixel - mean of the 3x3 block around it, per channel, alpha kept. */
    public static Bitmap sharpen(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Images narrower or lower than 3 pixels use a smaller block. For example, on a 1x1 image
        // the mean is the pixel itself, so 2p - p leaves it unchanged.
        int blockWidth = Math.min(3, width);
        int blockHeight = Math.min(3, height);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // The block is shifted, not cut, at the edges. For example, with height 10, row 0
            // reads rows 0 to 2 and row 9 reads rows 7 to 9, so edge pixels get an off-centre
            // mean.
            int top = Math.min(Math.max(y - 1, 0), height - blockHeight);
            for (int x = 0; x < width; x++) {
                int left = Math.min(Math.max(x - 1, 0), width - blockWidth);
                int mean = BitmapUtils.averageColor(BitmapUtils.readPixelRegion(source, left, top, blockWidth, blockHeight));
                int pixel = source.getPixel(x, y);
                // Each channel is pushed away from the mean. For example, red 100 with mean 80
                // gives 120, and red 200 with mean 100 gives 300, clamped to 255.
                pixels[y * width + x] = Color.argb(Color.alpha(pixel),
                        clamp(2 * Color.red(pixel) - Color.red(mean)),
                        clamp(2 * Color.green(pixel) - Color.green(mean)),
                        clamp(2 * Color.blue(pixel) - Color.blue(mean)));
            }
        }
        // The packed ints are in ARGB form, so the output bitmap uses ARGB_8888 to take them
        // directly.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    private void applyPicked(Uri uri) {
        if (uri != null) {
            // The Uri is turned into a file path first. A picture that cannot be decoded returns
            // here and leaves the screen unchanged.
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
            if (decoded == null) {
                return;
            }
            Bitmap picked = decoded.copy(Bitmap.Config.ARGB_8888, true);
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            bitmap = sharpen(picked);
            binding.img.setImageBitmap(bitmap);
        }
    }

    private void saveClicked() {
        // With nothing picked, a dialog explains, and no thread is started.
        if (bitmap == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        AppUtils.showLoadingDialog(this);
        // The file is written off the UI thread, with the loading dialog shown first.
        new Thread(new SaveImageTask(this, 5)).start();
    }

    // Entry point of the save thread (SaveImageTask): the scan reports through MediaScanResultListener
    public static void saveImage(PictureClarityActivity self) {
        // The bitmap is read back from the image view's drawable, which setImageBitmap in
        // applyPicked makes a BitmapDrawable. The file name is built around the current time.
        String path = AppUtils.saveBitmap(((BitmapDrawable) self.binding.img.getDrawable()).getBitmap(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (path != null) {
            // The scan makes the new file visible to media apps, and its listener receives the
            // saved path.
            MediaScannerConnection.scanFile(self.context, new String[]{path}, null, new MediaScanResultListener(self, path, 3));
        } else {
            // A null path means the save failed; only the loading dialog is closed.
            AppUtils.loadingDialog.dismiss();
        }
    }

    // Entry points called by the listener classes.
    public static void onPicturePicked(PictureClarityActivity self, Uri uri) {
        self.applyPicked(uri);
    }

    public static void onViewClick(PictureClarityActivity self, View v) {
        self.onBackPressed();
    }

    public static void onButtonClick(PictureClarityActivity self, View v) {
        self.saveClicked();
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View v) {
        // GetContent takes the MIME type filter as its input.
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
