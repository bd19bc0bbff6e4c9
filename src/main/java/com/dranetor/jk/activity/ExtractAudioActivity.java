/*
 * Lets the user pick a media file and writes a new timestamp-named file from it into a directory
 * under external storage, working on a background thread. Picking goes through the GetContent
 * launcher, and onFilePicked stores the resolved path in binding.path, which extractAudio later
 * reads as its input. onExtractClick checks that path, shows the shared AppUtils loading dialog,
 * makes sure the output directory exists and starts a thread running extractAudio. On success the
 * output is passed to MediaScannerConnection, whose callback comes back through onExtractComplete
 * to broadcast the result, close the dialog and show the file name. On a false result or an
 * IOException, the dialog is only closed.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityExtractAudioBinding;

import app.dialog.DialogFactory;
import app.listeners.LaunchClickListener;
import app.listeners.MediaScanResultListener;
import bytetext.StringDecoder;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.MediaRemuxer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        // dark bar icons unless the ui mode is night (33 = normal type | night)
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // GetContent delivers the chosen content Uri, or null if the user backs out, to
        // onFilePicked.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFilePicked);
        binding.button1.setOnClickListener(new LaunchClickListener(launcher, 0));
        binding.button2.setOnClickListener(this::onExtractClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public static void launchFilePicker(ActivityResultLauncher<String> mGetContent, View view) {
        // For GetContent the launch argument is the MIME type filter the picker applies.
        mGetContent.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onFilePicked(Uri uri) {
        // A null uri changes nothing, so any previously picked path stays in place.
        if (uri != null) {
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // The text set here is the only record of the input file; extractAudio reads it back
            // from the view.
            binding.path.setText(FileUtils.getPath(context, uri));
        }
    }

    private void onExtractClick(View view) {
        // With no file picked, only a toast is shown and no thread is started.
        if (TextUtils.isEmpty(binding.path.getText())) android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
        else {
            // Shown before the thread starts; each outcome handled in extractAudio or
            // onScanCompleted dismisses it.
            AppUtils.showLoadingDialog(context);
            String fileName = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date());
            // The output directory is created only when it is missing.
            if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                FileUtils.createDirectory(FileUtils.getExternalStoragePath().concat(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(fileName);
            // outputFile holds just the file name; extractAudio puts the storage directory in
            // front of it.
            final String outputFile = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, builder);
            // Remuxing runs off the UI thread, so every view or dialog change after it is posted
            // back with runOnUiThread.
            new Thread(() -> extractAudio(outputFile)).start();
        }
    }

    private void onScanCompleted(String fileName, String path, Uri result) {
        // The broadcast carries the Uri returned by the scan.
        Intent mediaScanIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mediaScanIntent.setData(result);
        context.sendBroadcast(mediaScanIntent);
        AppUtils.loadingDialog.dismiss();
        // Posted to the UI thread because showMessage builds and shows a dialog.
        runOnUiThread(() -> showMessage(fileName));
    }

    private void extractAudio(String fileName) {
        try {
            // The input path is read from binding.path on this worker thread. The output is the
            // storage path plus a directory part plus fileName.
            if (MediaRemuxer.remuxTrack(binding.path.getText().toString(), FileUtils.getExternalStoragePath().concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(fileName))) {
                MediaScannerConnection.scanFile(context,
                        new String[]{FileUtils.getExternalStoragePath().concat(StringDecoder.decode(new byte[]{}, new byte[]{})).concat(fileName)},
                        null, new MediaScanResultListener(this, fileName, 0));
            } else {
                // A false result from remuxTrack only closes the dialog; the user gets no message.
                runOnUiThread(() -> AppUtils.loadingDialog.dismiss());
            }
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(() -> AppUtils.loadingDialog.dismiss());
        }
    }

    /** Entry point of the scan-result listener (MediaScanResultListener, kind 0). */
    public static void onExtractComplete(ExtractAudioActivity activity, String fileName, String path, Uri uri) {
        activity.onScanCompleted(fileName, path, uri);
    }

    private void showMessage(String msg) {
        // The message is two decoded parts with the output file name appended at the end.
        DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{}).concat(msg)).show();
    }

}
