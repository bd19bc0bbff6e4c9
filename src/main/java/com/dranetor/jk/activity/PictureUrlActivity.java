/*
 * Lets the user pick a file, shows its resolved path, uploads that file as a one-part multipart
 * request, and shows the returned string, which can then be copied to the clipboard. initActivity
 * registers the GetContent launcher and attaches helper listener objects that call back through
 * the public static entry points at the end of the class into the private handlers. The path text
 * view is the only state that picking and uploading share: the upload reads the file name and the
 * file back from its text.
 */
package com.dranetor.jk.activity;

import static bytetext.StringDecoder.decode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureUrlBinding;

import java.io.File;
import java.util.ArrayList;

import app.dialog.DialogFactory;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import app.net.request.MultipartRequestBuilder.FileInput;
import app.listeners.ActivityClickListener;
import app.listeners.LauncherClickListener;
import app.listeners.SettingsClickListener;
import app.media.CallbackHandler;
import app.ui.handlers.ClickDispatcher;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.StringValueAdapter;

public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(decode(new byte[]{}, new byte[]{}));

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 7));

        // Registered during initActivity because AndroidX requires result launchers to be
        // registered before the activity starts; the picked Uri reaches the activity through
        // CallbackHandler.
        ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackHandler(this, 6));

        binding.button1.setOnClickListener(new LauncherClickListener(activityResultLauncher, 1));
        binding.button2.setOnClickListener(new ActivityClickListener(this, 5));
        binding.copy.setOnClickListener(new SettingsClickListener(this, 6));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }



    private static void openGallery(ActivityResultLauncher<String> activityResultLauncher, View view) {
        activityResultLauncher.launch(decode(new byte[]{}, new byte[]{}));
    }

    private void onPathPicked(Uri uri) {
        // A null Uri means the picker was dismissed, so the card and the path stay as they were.
        if (uri != null) {
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            //显示文件路径
            binding.card.setVisibility(View.VISIBLE);
            // The shown path is the only record of the selection, and onUploadClick reads it back,
            // so whatever string getPath returns is what gets uploaded.
            binding.path.setText(FileUtils.getPath(context, uri));
        }
    }


    private void onUploadClick(View view) {
        // An empty path means nothing has been picked yet, so a message dialog is shown and no
        // request is made.
        if (TextUtils.isEmpty(binding.path.getText())) {
            DialogFactory.create(this, decode(new byte[]{}, new byte[]{})).show();
        } else {

            AppUtils.showLoadingDialog(this);
            ArrayList<FileInput> uploadFiles = new ArrayList<>();
            // A single part is built with a decoded field name and, as its file name, the last
            // segment of the displayed path; for example, a path ending in /DCIM/a.jpg sends the
            // name a.jpg.
            FileInput fileInput = new FileInput(decode(new byte[]{}, new byte[]{}), new File(String.valueOf(binding.path.getText())).getName(), new File(String.valueOf(binding.path.getText())));
            uploadFiles.add(fileInput);

            MultipartBody multipartRequest = new MultipartBody(decode(new byte[]{}, new byte[]{}), null, null, uploadFiles);

            // enqueue runs the request asynchronously; the result view changes only on success,
            // and both callbacks close the loading dialog opened above.
            new HttpCall(multipartRequest).enqueue(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(Object response, int code) { String result = (String) response;
                    AppUtils.loadingDialog.dismiss();
                    androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
                    binding.textview.setText(result);
                }

                @Override
                public final void onError(Exception e) {
                    // On failure the exception text goes into a message dialog with an empty
                    // second argument, and the previous result text is left unchanged.
                    AppUtils.showMessageDialog(PictureUrlActivity.this, "", e.toString());
                    AppUtils.loadingDialog.dismiss();
                }

            });
        }


    }

    private void onCopyClick(View view) {
        // The clipboard service is looked up by a decoded service name, and whatever the result
        // view shows is copied as plain text, even if no upload has run yet.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decode(new byte[]{}, new byte[]{}));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(decode(new byte[]{}, new byte[]{}), String.valueOf(binding.textview.getText())));

        DialogFactory.create(this, decode(new byte[]{}, new byte[]{})).show();
    }

    // Entry points used by the dispatchers
    public static void onViewClick(PictureUrlActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void onLauncherClick(ActivityResultLauncher<String> activityResultLauncher, View view) {
        openGallery(activityResultLauncher, view);
    }

    public static void onImageUrl(PictureUrlActivity activity, Uri uri) {
        activity.onPathPicked(uri);
    }

    public static void onConvertClick(PictureUrlActivity activity, View view) {
        activity.onUploadClick(view);
    }

    public static void onButtonClick(PictureUrlActivity activity, View view) {
        activity.onCopyClick(view);
    }
}
