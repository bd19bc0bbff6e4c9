/*
 * Lets the user choose a picture through the system content chooser and reads the ARGB pixel under
 * a draggable selector view. The chosen Uri comes back through DispatchCallback to handleImageUri,
 * and loadImage decodes the file into a mutable ARGB_8888 copy held in bitmap. Each selector move
 * calls pick, which maps the position into picture pixels and passes them to showPixel; showPixel
 * stores the pixel in color and fills the labels and swatch. Copying and the lock toggle are
 * reached from listener classes through the static entry points, and copying needs a loaded
 * picture.
 */
package com.dranetor.jk.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.DialogFactory;
import app.listeners.GenericClickListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.PictureModeClickListener;
import app.listeners.ToolClickListener;
import app.media.DispatchCallback;
import app.util.FileUtils;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureColorBinding;

/** Reads the colour of the pixel under the selector dragged over a picked picture; lock and copy. */
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {

    /**
     * Null until a picture decodes; pick and copyColor test it, while showPixel relies on its
     * callers having done so.
     */
    private Bitmap bitmap = null;
    /**
     * Last pixel read by showPixel, as a packed ARGB int; it stays 0 until the first read.
     */
    public int color = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32), so dark bar icons are
        // used for every other mode value, including night mode with another type.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // GetContent hands the chosen content Uri, or null on cancel, to DispatchCallback; the
        // activity result API needs this registration during setup, before the activity starts.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new DispatchCallback(this, 6));
        binding.xztp.setOnClickListener(new PictureModeClickListener(launcher, 0));
        binding.suo.setOnClickListener(new HomeMenuClickListener(this, 6));
        binding.copy.setOnClickListener(new GenericClickListener(this, 5));
        binding.mTVc.setOnClickListener(new ToolClickListener(this, 6));
        // The selector reports each position in its parent's coordinates, which pick converts.
        binding.mImageView2.setOnSelectListener(this::pick);
    }

    private void loadImage(Uri uri) {
        if (uri != null) {
            // A path that can't be decoded gives null, and the early return keeps any earlier
            // picture and the earlier colour.
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
            if (decoded == null) {
                return;
            }
            Bitmap picked = decoded.copy(Bitmap.Config.ARGB_8888, true);
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            bitmap = picked;
            binding.mLayout1.setVisibility(View.VISIBLE);
            binding.mLayout2.setVisibility(View.VISIBLE);
            binding.mImageView1.setImageBitmap(bitmap);
        }
    }

    /** (x, y) in the selector's parent: mapped through the picture's matrix to the pixel under it. */
    private void pick(float x, float y) {
        if (bitmap == null) {
            return;
        }
        // The image view draws the picture through its image matrix, so the inverse matrix turns a
        // point in view content space back into picture pixels.
        Matrix inverse = new Matrix();
        binding.mImageView1.getImageMatrix().invert(inverse);
        // The point is first made relative to the view's content box. Example: x = 300, view left
        // 20 and left padding 10 give 270; with a matrix that scales by 2, the inverse maps it to
        // 135.
        float[] point = {x - binding.mImageView1.getLeft() - binding.mImageView1.getPaddingLeft(), y - binding.mImageView1.getTop() - binding.mImageView1.getPaddingTop()};
        inverse.mapPoints(point);
        // Floor picks the pixel that contains the point; points outside the picture are clamped in
        // showPixel.
        showPixel((int) Math.floor(point[0]), (int) Math.floor(point[1]));
    }

    /** Shows the channels, the hex value and the place of the pixel (x, y) of the picture. */
    public void showPixel(int x, int y) {
        // Clamping keeps getPixel in range, so a selector past the picture reads the nearest edge
        // pixel: x = 1200 on a 1000-wide picture reads column 999, and x = -5 reads column 0.
        x = Math.max(0, Math.min(bitmap.getWidth() - 1, x));
        y = Math.max(0, Math.min(bitmap.getHeight() - 1, y));
        color = bitmap.getPixel(x, y);
        // Each label is a decoded prefix followed by one channel of the packed colour, 0 to 255.
        binding.mTVa.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Color.alpha(color));
        binding.mTVr.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Color.red(color));
        binding.mTVg.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Color.green(color));
        binding.mTVb.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Color.blue(color));
        binding.mTVx.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + x);
        binding.mTVy.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + y);
        binding.mTVc.setText(hex(color));
        binding.mTVc.setBackgroundColor(color);
    }

    public static String hex(int color) {
        // %08X gives all eight hex digits, zero-padded and upper case, alpha first: 0xFFFF0000
        // becomes #FFFF0000 and 0 becomes #00000000.
        return String.format("#%08X", color);
    }

    private void toggleLock() {
        binding.mImageView2.setLocked(!binding.mImageView2.isLocked());
    }

    private void copyColor() {
        // Without a picture there is no pixel to copy, so only a dialog is shown.
        if (bitmap == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the same #AARRGGBB text as the swatch, taken from the last pixel read.
        clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), hex(color)));
        DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
    }

    // Entry points called by the listener classes.
    public static void handleImageUri(PictureColorActivity self, Uri uri) {
        self.loadImage(uri);
    }

    public static void onColorClick(PictureColorActivity self, View v) {
        self.copyColor();
    }

    public static void onPickClick(ActivityResultLauncher launcher, View v) {
        // The GetContent contract takes a MIME type filter as its input.
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onButtonClick(PictureColorActivity self, View v) {
        self.toggleLock();
    }
}
