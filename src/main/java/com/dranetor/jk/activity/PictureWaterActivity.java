/*
 * Lets the user pick an image, overlay one text watermark on it, preview the result and save it to
 * shared storage. A picked image is decoded into a mutable copy held in the bitmap field. Every
 * change to the text, the line-break toggle, the colour or any of the three seek bars calls
 * setWater, which builds a new Watermark from the current widget state and shows the rendered
 * result in the image view. Saving runs on a background thread and writes the image view's current
 * bitmap, not the bitmap field, to a file, then has the media scanner index it. The static methods
 * take the activity as their first argument instead of using this.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.concurrent.futures.TransitionOutline;
import task.SaveImageTask;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureWaterBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import app.click.ExtractClickListener;
import app.navigation.NavigationClickListener;
import bytetext.StringDecoder;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import app.dialog.DialogFactory;
import image.WatermarkRenderer;
import app.listeners.LaunchClickListener;
import app.listeners.MediaScanResultListener;
import app.listeners.PermissionDismissListener;
import app.listeners.ToggleCheckedListener;
import app.media.FilePickedCallback;
import runnable.ResultRunnable;
import app.util.AppUtils;
import app.util.FileUtils;
import watermark.Watermark;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {

    /**
     * Mutable ARGB_8888 copy of the picked image; it stays null until a decode succeeds, and
     * onSaveClicked checks for that null before saving.
     */
    private Bitmap bitmap = null;
    private String waterText = "";
    /**
     * Watermark colour as an ARGB int; -1 is 0xFFFFFFFF, opaque white, until a colour is picked,
     * and it also sets the picker's starting colour.
     */
    private int syys = -1;
    /**
     * Last watermark built by setWater; a new object replaces it on every rebuild.
     */
    private Watermark watermarkText;

    /**
     * A null uri leaves the panel, bitmap and preview as they were.
     */
    public static void onImagePicked(PictureWaterActivity activity, Uri uri) {
        if(uri != null) {
            TransitionOutline.beginTransition(activity.binding.getRoot());
            activity.binding.constraint.setVisibility(View.VISIBLE);
            // The content uri is resolved to a file path before decoding; if decoding fails the
            // panel is already visible, but the previous bitmap and preview stay.
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(activity.context, uri));
            if (decoded == null) {
                return;
            }
            // BitmapFactory may return an immutable bitmap, so a mutable ARGB_8888 copy is kept
            // for drawing.
            activity.bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
            activity.binding.img.setImageBitmap(activity.bitmap);
            // Applies the current watermark settings to the new image straight away.
            activity.setWater();
        }
    }

    /**
     * Opens a picker with presets hidden and an alpha slider, starting at the current colour.
     * Dismissing it without a selection changes nothing.
     */
    public static void onColorPickerClicked(PictureWaterActivity activity, View v) {
        ColorPickerDialog.Builder b = ColorPickerDialog.newBuilder();
        b.setDialogType(0);
        b.setAllowPresets(false);
        b.setColor(activity.syys);
        b.setShowAlphaSlider(true);
        ColorPickerDialog d = b.create();
        d.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onDialogDismissed(int dialogId) {

            }
            @Override
            public void onColorSelected(int dialogId, int color) {
                // Stored before setWater runs so the rebuilt watermark uses the new colour.
                activity.syys = color;
                activity.binding.color.setBackgroundColor(activity.syys);
                activity.setWater();
            }
        });
        d.show(activity.getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Rebuilds the preview from the widgets: seekbar3 sets size, seekbar2 sets alpha and seekbar1
     * sets margin. With text "abc", button6 gives "abc", button7 "abc\n" and button8 "abc\n\n". If
     * none of the three is checked, waterText keeps its previous value.
     */
    private void setWater() {
        if(TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.textInputLayout.setErrorEnabled(true);
            // Shows the image without a watermark; this is null before any image is picked.
            binding.img.setImageBitmap(bitmap);
        } else {
            // The checked toggle button decides how many line breaks follow the text
            if (binding.toggle.getCheckedButtonId() == R.id.button6) {
                waterText = binding.textInputEditText.getText() + "";
            } else if (binding.toggle.getCheckedButtonId() == R.id.button7) {
                waterText = binding.textInputEditText.getText() + "\n";
            } else if (binding.toggle.getCheckedButtonId() == R.id.button8) {
                waterText = binding.textInputEditText.getText() + "\n\n";
            }
            Watermark wm_text = new Watermark(waterText);
            wm_text.color = syys;
            wm_text.size = binding.seekbar3.getProgress();
            // Progress is an int while alpha is a double, hence the cast.
            wm_text.style.alpha = (double) binding.seekbar2.getProgress();
            wm_text.margin = binding.seekbar1.getProgress();
            watermarkText = wm_text;
            // Both list arguments are empty and watermarkText is the only watermark object passed;
            // the rendered result becomes the preview, which is what saving later reads.
            WatermarkRenderer r = new WatermarkRenderer(this, bitmap, new ArrayList<>(), watermarkText, new ArrayList<>(), true);
            binding.img.setImageBitmap(r.result);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // 33: night mode with the normal UI type
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 8));
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created during setup rather than on click.
        ActivityResultLauncher<String> activityResultLauncher1 = registerForActivityResult(new ActivityResultContracts.GetContent(), new FilePickedCallback(this, 5));
        binding.button1.setOnClickListener(new LaunchClickListener(activityResultLauncher1, 1));
        binding.button2.setOnClickListener(new ExtractClickListener(this, 4));
        binding.selectColor.setOnClickListener(new PermissionDismissListener(this, 9));
        binding.toggle.addOnButtonCheckedListener(new ToggleCheckedListener(this, 1));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the error as soon as editing begins; setWater turns it back on if the
                // field ends up empty.
                binding.textInputLayout.setErrorEnabled(false);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-renders on every edit, including a deletion that empties the field.
                setWater();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each of the three seek bars re-renders on any progress change, whether or not it came
        // from the user.
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                setWater();
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                setWater();
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        binding.seekbar3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                setWater();
            }
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
    }

    public static void onNavigateBack(PictureWaterActivity activity, View v) {
        activity.onBackPressed();
    }

    public static void onPickImageClicked(ActivityResultLauncher activityResultLauncher, View v) {
        // GetContent takes a MIME type filter as its input.
        activityResultLauncher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void showSavedMessage(PictureWaterActivity activity, String result) {
        DialogFactory.create(activity.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(result, FileUtils.getExternalStoragePath(), "")).show();
    }

    /**
     * The broadcast carries the saved uri so the media store learns of the file; the follow-up is
     * posted to the UI thread because this method may run on another thread.
     */
    public static void onImageSaved(PictureWaterActivity activity, String paths, String displayName, Uri uri) {
        Intent mediaScanIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediaScanIntent.setData(uri);
        activity.context.sendBroadcast(mediaScanIntent);
        AppUtils.loadingDialog.dismiss();
        activity.runOnUiThread(new ResultRunnable(activity, paths, 1));
    }

    /**
     * Saves the image view's current bitmap, which is the watermarked preview, under a name built
     * from the current date and time. On failure the loading dialog is dismissed here; on success
     * the dialog stays until the media scan finishes.
     */
    public static void scanSavedImage(PictureWaterActivity activity) {
        // The cast relies on the image view holding a BitmapDrawable, which setImageBitmap
        // provides.
        String path = AppUtils.saveBitmap(((BitmapDrawable)activity.binding.img.getDrawable()).getBitmap(),  StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{})+new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date())+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (path != null) {
            MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, new MediaScanResultListener(activity, path, 2));
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    /**
     * Without a picked image this only shows a dialog. Otherwise it shows the loading dialog and
     * saves on a new thread to keep file I/O off the UI thread; the dismiss calls in
     * scanSavedImage and onImageSaved close that dialog.
     */
    public static void onSaveClicked(PictureWaterActivity activity, View v) {
        if (activity.bitmap == null) {
            DialogFactory.create(activity, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        } else {
            AppUtils.showLoadingDialog(activity.context);
            new Thread(new SaveImageTask(activity, 4)).start();
        }
    }

    /**
     * Any check change, including an uncheck, re-renders the preview.
     */
    public static void onToggleChanged(PictureWaterActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.setWater();
    }
}
