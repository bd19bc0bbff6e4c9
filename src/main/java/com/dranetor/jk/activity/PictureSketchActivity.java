/*
 * Lets the user pick an image, shows it through a sketch-style Glide transformation, and saves the
 * displayed result to storage. initActivity sets up the toolbar, the GetContent launcher and two
 * buttons through helper listener objects, which call back into the private handlers through the
 * public static entry points. A picked Uri is decoded into the bitmap field, which later decides
 * whether saving may start. Saving runs on a worker thread, and the media scanner callback closes
 * the loading dialog and posts a path dialog to the UI thread.
 */
package com.dranetor.jk.activity;

import static bytetext.StringDecoder.decode;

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

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureSketchBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.dialog.DialogFactory;
import app.listeners.ActivityLaunchClickListener;
import app.listeners.GenericClickListener;
import app.media.CallbackDispatcher;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SketchTransformation;

//图片转素描
public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {

    /**
     * Mutable ARGB_8888 copy of the last picture that decoded successfully; it stays null until
     * one does, and onSaveClick uses it only to decide whether a save may start.
     */
    private Bitmap bitmap = null;

    /*
     *   初始化页面布局
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // Dark status bar text and navigation icons are used whenever uiMode is anything other
        // than exactly 33, because the comparison is on the whole value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(decode(new byte[]{}, new byte[]{}));


        //返回按键
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Registered inside initActivity because AndroidX requires result launchers to be
        // registered before the activity is started; the picked Uri is handed to
        // CallbackDispatcher.
        ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 5));

        binding.button1.setOnClickListener(new ActivityLaunchClickListener(activityResultLauncher, 0));
        binding.button2.setOnClickListener(new GenericClickListener(this, 7));

    }

    /*
     *   返回按钮点击事件
     */


    private void onNavigationClick(View view) {
        onBackPressed();
    }


    /*
     *   调用图库选择图片
     */


    private static void openGallery(ActivityResultLauncher<String> activityResultLauncher, View view) {
        activityResultLauncher.launch(decode(new byte[]{}, new byte[]{}));
    }

    // Entry points used by the listener classes
    public static void launchImagePicker(ActivityResultLauncher<String> activityResultLauncher, View view) {
        openGallery(activityResultLauncher, view);
    }

    public static void setImage(PictureSketchActivity activity, Uri uri) {
        activity.onPictureSelected(uri);
    }

    public static void onSketchClick(PictureSketchActivity activity, View view) {
        activity.onSaveClick(view);
    }

    private void onPictureSelected(Uri uri) {
        //判断是否有数据返回
        if (uri != null) {

            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            // The card is shown before decoding, so it stays visible even when the decode below
            // returns null.
            binding.card.setVisibility(View.VISIBLE);

            // decodeFile returns null for an unreadable path or a non-image file, and then the
            // earlier bitmap, if any, is kept.
            Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
            if (decoded == null) {
                return;
            }
            bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
            // The sketch effect applies only to what Glide renders into img; the bitmap field
            // keeps the unprocessed picture.
            Glide.with(this).asBitmap().load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.bitmapTransform(new SketchTransformation())).into(binding.img);
        }

    }


    /*
     *   保存处理好的图片到相册
     */


    private void onSaveClick(View view) {
        if (bitmap == null) {
            DialogFactory.create(this, decode(new byte[]{}, new byte[]{})).show();
        } else {
            AppUtils.showLoadingDialog(this);
            // The file is written off the UI thread; saveImage closes the loading dialog opened
            // above on both outcomes.
            new Thread(this::saveImage).start();
        }
    }


    private void showPathDialog(String savedPath) {
        DialogFactory.create(context, decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(savedPath, FileUtils.getExternalStoragePath(), "")).show();
    }

    private void saveImage() {
        // Saves the bitmap the image view currently holds, which is the sketch output rather than
        // the bitmap field; the name is a decoded prefix, the current time in a decoded pattern
        // and a decoded suffix, so each save gets a time-based name.
        String savedPath =
                AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(decode(new byte[]{}, new byte[]{})).format(new Date()) + decode(new byte[]{}, new byte[]{}));
        if (savedPath != null) {
            // scanFile adds the new file to the media store; its callback is not guaranteed to run
            // on the main thread, so the dialog is posted with runOnUiThread.
            MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, (path, uri) -> {
                Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
                intent.setData(uri);
                context.sendBroadcast(intent);

                //关闭弹框
                AppUtils.loadingDialog.dismiss();
                runOnUiThread(() -> showPathDialog(savedPath));
            });
        }else
        {
            // A null path means saving failed; only the loading dialog is closed and no message
            // appears.
            AppUtils.loadingDialog.dismiss();
        }
    }

}
