/*
 * Shows a login form whose two text fields are pre-filled from private SharedPreferences. The
 * onLoginClick handler posts them as an ordered multipart form through HttpCall and parses the
 * JSON reply with Gson. On a matching result message it stores the inputs and several reply
 * fields, shows a dialog and opens MainActivity; otherwise it shows a failure dialog. initActivity
 * also sets up the status bar and toolbar, and shows a notice dialog whose text comes from
 * FirstActivity.config.
 */
package com.dranetor.jk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityLoginBinding;

import app.listeners.ActivityClickListener3;
import app.listeners.DialogButtonListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.LoginDialogClickListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import app.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import com.dranetor.jk.R;

/**
 * Handlers are static methods taking the activity as their first argument, so listener objects can
 * call them with the instance they hold.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static void onLoginClick(LoginActivity loginActivity, View view) {
        // Both fields must be non-empty; if either is empty, only an error dialog is shown and
        // nothing is sent.
        if (!TextUtils.isEmpty(loginActivity.binding.textInputEditText.getText()) && !TextUtils.isEmpty(loginActivity.binding.textInputEditText1.getText())) {
             if(!AppUtils.isNetworkInterfaceUp()){
                ArrayList<String> headers = new ArrayList<>();
                String url = StringDecoder.decode(new byte[]{},new byte[]{});
                String urlSignature = StringDecoder.decode(new byte[]{},new byte[]{});
                StringBuilder builder = new StringBuilder().append((Object) loginActivity.binding.textInputEditText.getText());
                // The first field's text, wrapped in a StringBuilder, is passed to UrlUtils.concat
                // with two byte arrays, and the result becomes the value of the first form part.
                String signature = androidx.concurrent.futures.UrlUtils.concat(new byte[]{},new byte[]{},builder);
                // LinkedHashMap keeps insertion order, so the form parts go out as the first-field
                // value, then the second field.
                Map<String, String> params = new LinkedHashMap<>();
                params.put(urlSignature, signature);
                params.put(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(loginActivity.binding.textInputEditText1.getText()));
                // The request carries the form map, null in the third position, and an empty
                // header list.
                MultipartBody multipartBody = new MultipartBody(url, params, null, headers);
                HttpCall call = new HttpCall(multipartBody);
                call.enqueue(new StringValueAdapter(1) {
                    @Override
                    public final void onError(Exception e) {
                    }

                    @Override
                    public final void onSuccess(Object value, int code) {
                            // The value is cast to String with no check, so a non-String success
                            // value would throw ClassCastException here.
                            String response = (String) value;
                            try {
                                // Malformed JSON throws JsonSyntaxException, caught below, where
                                // it is only printed and no dialog appears.
                                HashMap map = (HashMap) new Gson().fromJson(response, new MapTypeTokenL().getType());
                                // String.valueOf turns a missing key into the text "null" rather
                                // than throwing.
                                String resultMessage = String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})));
                                // Success is decided by a substring match on the message, not by
                                // equality or by the HTTP code.
                                if (resultMessage.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                    // Each write opens its own editor and uses apply(), so the
                                    // values are saved asynchronously; a reply field missing from
                                    // the map is stored as the text "null".
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(loginActivity.binding.textInputEditText.getText())).apply();
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(loginActivity.binding.textInputEditText1.getText())).apply();
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).apply();
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).apply();
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).apply();
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).apply();
                                    loginActivity.getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{},new byte[]{}), String.valueOf(map.get(StringDecoder.decode(new byte[]{},new byte[]{})))).apply();
                                    // The dialog is shown on this activity and MainActivity is
                                    // started over it; this activity is not finished, so it stays
                                    // on the back stack.
                                    DialogFactory.create(loginActivity, StringDecoder.decode(new byte[]{},new byte[]{})).show();
                                    loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                                } else {
                                    DialogFactory.create(loginActivity,StringDecoder.decode(new byte[]{},new byte[]{})).show();
                                }

                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                    }
                });
            }
        }
        else {DialogFactory.create(loginActivity,StringDecoder.decode(new byte[]{},new byte[]{})).show();}
    }

    /**
     * The positive and negative handlers both just dismiss; they are separate so each button can
     * be wired to its own listener.
     */
    public static void dismissOnPositive(AlertDialog alertDialog,View v) {alertDialog.dismiss();}
    public static void dismissOnNegative(AlertDialog alertDialog,View v) {alertDialog.dismiss();}


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar statusBarView = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),binding.toolBar,android.R.color.transparent);
        //33 = 夜间模式 | 普通界面类型
        statusBarView.statusBarDarkFont(getResources().getConfiguration().uiMode!= 33);
        // The navigation bar icons follow the same uiMode rule as the status bar font.
        statusBarView.navigationBarDarkIcon(getResources().getConfiguration().uiMode!= 33);
        statusBarView.keyboardEnable(true, 32);
        // init applies the settings above, so any bar change must come before this call.
        statusBarView.init();
        binding.toolBar.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.toolBar.setSubtitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        setSupportActionBar(binding.toolBar);
        // requireNonNull throws at once if no action bar was installed by the line above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new ActivityClickListener3(this,4));
        Glide.with(context)
        .load(R.drawable.login_image)
        .into(binding.image);
        binding.button.setOnClickListener(new HomeMenuClickListener(this,4));
        //取历史记录
        binding.textInputEditText.setText(getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{},new byte[]{}), ""));
        // The default "" leaves the field empty when nothing has been saved yet.
        binding.textInputEditText1.setText(getSharedPreferences(StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{},new byte[]{}), ""));
        //自定义dialog
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(StringDecoder.decode(new byte[]{},new byte[]{}), null).setNegativeButton(StringDecoder.decode(new byte[]{},new byte[]{}),null);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The message is read from FirstActivity.config; if the key is absent, the dialog shows
        // "null".
        alertDialog.setMessage(String.valueOf(FirstActivity.config.get(StringDecoder.decode(new byte[]{},new byte[]{}))));
        // Dialog buttons exist only once the dialog is shown, so their listeners are set here;
        // replacing the default listeners means a tap runs the given handler instead of the
        // builder's null one.
        alertDialog.setOnShowListener(dialogInterface -> {
            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPositive.setOnClickListener(new DialogButtonListener(alertDialog,1));
            btnNegative.setOnClickListener(new LoginDialogClickListener(alertDialog,0));
        });
        alertDialog.show();
        // The window attributes are read after show(), when the dialog's window is set up.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Integer division runs first: a width of 1080 gives 108 * 9 = 972, and 1085 also gives
        // 972, so the dialog is about 90% of the screen width.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(alertDialog,params, R.style.AnimationDialog);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so back leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }

    /**
     * Static close handler, matching the other static handlers that take the activity explicitly.
     */
    public static void finishOnClick(LoginActivity loginActivity, View view) {loginActivity.finish();}
}
