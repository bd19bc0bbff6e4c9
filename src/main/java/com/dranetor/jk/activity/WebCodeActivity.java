/*
 * Fetches the text at a URL typed by the user and shows the raw response body on screen. Clicking
 * the end icon of the input layout runs onEndIconClick through a listener object. An empty field
 * only shows a toast. Otherwise a request is sent with the WebView default user agent as a header
 * value, and the loading dialog is dismissed when the request succeeds or fails.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.exifinterface.media.UrlRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityWebCodeBinding;
import app.listeners.ActivityClickListener4;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // Dark icons are used unless the configuration's uiMode is exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        // The end icon is the only trigger for a request on this screen.
        binding.textInputLayout.setEndIconOnClickListener(new ActivityClickListener4(this, 10));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onEndIconClick(View view) {
        // TextUtils.isEmpty covers both null and zero-length text, so no request is sent without
        // input.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
        }
        else {
            UrlRequestBuilder requestBuilder = UrlRequestFactory.create(context);
            // The text is used exactly as typed; nothing is trimmed and no scheme is added here.
            requestBuilder.url = String.valueOf(binding.textInputEditText.getText());
            // Sends the same user agent a WebView on this device would use.
            requestBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object result, int duration) {
                    final String source = (String) result;
                    // Dismissed first, so the dialog closes even if showing the text fails.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // Animates the root layout so the change in text size is animated.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.text.setText(source);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // On failure the dialog closes and the old text stays, with no message shown.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    // Entry point used by the click listener classes
    public static void onButtonClick(WebCodeActivity activity, View view) {
        // Forwards the end-icon click to the private handler.
        activity.onEndIconClick(view);
    }
}
