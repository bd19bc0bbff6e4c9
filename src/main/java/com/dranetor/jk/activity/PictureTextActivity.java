/*
 * Draws typed text onto a transparent bitmap, with a size from the seek bar and a colour from a
 * colour picker dialog, previews it and saves it from a worker thread. textColor holds the chosen
 * colour and the swatch card shows it. makePicture, reached through HomeToolsClickListener and
 * onTextClick, builds bitmap with textToBitmap. saveClicked refuses until bitmap exists, then
 * starts SaveImageTask, which leads to saveImage and a media scan. A new colour or size only shows
 * in the picture after the next make.
 */
package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.dialog.DialogFactory;
import app.listeners.HomeToolsClickListener;
import app.listeners.MediaScanResultListener;
import app.util.AppUtils;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureTextBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import task.SaveImageTask;

/** Makes a picture of the entered text, in the chosen size and colour, and saves it. */
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {

    /**
     * Opaque black by default, as packed ARGB.
     */
    private int textColor = 0xff000000;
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
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.ys.setCardBackgroundColor(textColor);
        binding.ys1.setOnClickListener(v -> {
            // Dialog type 0 with no presets and an alpha slider, starting from the current colour,
            // so the text can be translucent.
            ColorPickerDialog dialog = ColorPickerDialog.newBuilder()
                    .setDialogType(0)
                    .setAllowPresets(false)
                    .setColor(textColor)
                    .setShowAlphaSlider(true)
                    .create();
            dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    // Only the stored colour and the swatch change; an already made picture keeps
                    // its old colour.
                    textColor = color;
                    binding.ys.setCardBackgroundColor(color);
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        // Any focus change clears the empty-text error that makePicture sets.
        binding.textInputEditText.setOnFocusChangeListener((v, hasFocus) -> binding.textInputLayout.setErrorEnabled(false));
        binding.button1.setOnClickListener(new HomeToolsClickListener(this, 4));
        binding.button2.setOnClickListener(v -> saveClicked());
    }

    /** The text drawn line by line on a transparent picture just large enough for it. */
    public static Bitmap textToBitmap(String text, float textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so descent - ascent is the full line height; lines are stacked with
        // no extra spacing.
        float lineHeight = metrics.descent - metrics.ascent;
        // Limit -1 keeps trailing empty strings, so text ending in a newline gets a blank last
        // line.
        String[] lines = text.split("\n", -1);
        // Starting at 1 keeps the width at least one pixel even when every line is empty, because
        // createBitmap rejects a width of 0.
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), Math.max(1, (int) Math.ceil(lineHeight * lines.length)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            // The baseline of line i is i line heights plus -ascent, so the first line's tallest
            // glyphs start at y = 0.
            canvas.drawText(lines[i], 0, lineHeight * i - metrics.ascent, paint);
        }
        return bitmap;
    }

    private void makePicture() {
        // Empty text is stopped here with an error on the field, before any picture is made.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
        binding.card.setVisibility(View.VISIBLE);
        // The seek bar value is taken as dp, with 0 raised to 1 so the text size is never 0.
        float size = AppUtils.dpToPx(context, Math.max(1, binding.seekbar1.getProgress()));
        bitmap = textToBitmap(String.valueOf(binding.textInputEditText.getText()), size, textColor);
        binding.img.setImageBitmap(bitmap);
    }

    private void saveClicked() {
        // makePicture must have run once before there is anything to save.
        if (bitmap == null) {
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        AppUtils.showLoadingDialog(this);
        new Thread(new SaveImageTask(this, 6)).start();
    }

    // Entry point of the save thread (SaveImageTask): the scan reports through MediaScanResultListener
    public static void saveImage(PictureTextActivity self) {
        String path = AppUtils.saveBitmap(self.bitmap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (path != null) {
            MediaScannerConnection.scanFile(self.context, new String[]{path}, null, new MediaScanResultListener(self, path, 3));
        } else {
            // With no path no scan will report back, so the dialog is closed here, on the save
            // thread.
            AppUtils.loadingDialog.dismiss();
        }
    }

    // Entry point called by the listener classes.
    public static void onTextClick(PictureTextActivity self, View v) {
        self.makePicture();
    }
}
