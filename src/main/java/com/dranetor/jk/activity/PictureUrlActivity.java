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

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPathPicked);

        binding.button1.setOnClickListener(view -> openGallery(activityResultLauncher, view));
        binding.button2.setOnClickListener(this::onUploadClick);
        binding.copy.setOnClickListener(this::onCopyClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }



    private static void openGallery(ActivityResultLauncher<String> activityResultLauncher, View view) {
        activityResultLauncher.launch(decode(new byte[]{}, new byte[]{}));
    }

    private void onPathPicked(Uri uri) {
        if (uri != null) {
            androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
            //显示文件路径
            binding.card.setVisibility(View.VISIBLE);
            binding.path.setText(FileUtils.getPath(context, uri));
        }
    }


    private void onUploadClick(View view) {
        if (TextUtils.isEmpty(binding.path.getText())) {
            DialogFactory.create(this, decode(new byte[]{}, new byte[]{})).show();
        } else {

            AppUtils.showLoadingDialog(this);
            ArrayList<FileInput> uploadFiles = new ArrayList<>();
            FileInput fileInput = new FileInput(decode(new byte[]{}, new byte[]{}), new File(String.valueOf(binding.path.getText())).getName(), new File(String.valueOf(binding.path.getText())));
            uploadFiles.add(fileInput);

            MultipartBody multipartRequest = new MultipartBody(decode(new byte[]{}, new byte[]{}), null, null, uploadFiles);

            new HttpCall(multipartRequest).enqueue(new StringValueAdapter(1) {
                @Override
                public final void onSuccess(Object response, int code) { String result = (String) response;
                    AppUtils.loadingDialog.dismiss();
                    androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
                    binding.textview.setText(result);
                }

                @Override
                public final void onError(Exception e) {
                    AppUtils.showMessageDialog(PictureUrlActivity.this, "", e.toString());
                    AppUtils.loadingDialog.dismiss();
                }

            });
        }


    }

    private void onCopyClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decode(new byte[]{}, new byte[]{}));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(decode(new byte[]{}, new byte[]{}), String.valueOf(binding.textview.getText())));

        DialogFactory.create(this, decode(new byte[]{}, new byte[]{})).show();
    }
}
