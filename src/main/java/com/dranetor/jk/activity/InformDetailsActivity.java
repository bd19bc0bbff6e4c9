/*
 * Loads one detail record from the server and shows its title, subtitle and rich-text body in a
 * collapsing toolbar. onCreate sets up the window bars and a blank toolbar, then shows a loading
 * dialog and posts a multipart form built from two stored preference values and one intent extra.
 * The reply is parsed with Gson, and its fields are shown only when one of its values contains a
 * marker string. The loading dialog is dismissed on both success and error.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.listeners.GenericClickListener;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.databinding.ActivityInformDetailsBinding;
import com.dranetor.jk.xrichtext.XRichText;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import com.dranetor.jk.R;

public class InformDetailsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before setContentView; the request callbacks read it later to fill the
     * views.
     */
    private ActivityInformDetailsBinding binding;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInformDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.status_bar);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.navigationBarColor(com.dranetor.jk.R.color.main_bg);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        // Title and subtitle start empty so nothing shows until a matching reply fills them.
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 2));

        // The form is sent only when AppUtils.isNetworkInterfaceUp() returns false; otherwise no
        // dialog appears and the toolbar stays blank.
        if (!AppUtils.isNetworkInterfaceUp()) {
            // Shows the dialog that both callbacks later close through the shared
            // AppUtils.loadingDialog field.
            AppUtils.showLoadingDialog(this);
            // The list stays empty, so the body carries only the text fields.
            ArrayList fileParts = new ArrayList<>();
            String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            String field = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Mode 0 is MODE_PRIVATE; a missing key yields the default empty string instead of
            // null.
            String value = getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // LinkedHashMap keeps the three fields in the order they are put.
            Map fileds = new LinkedHashMap<>();
            fileds.put(field, value);
            fileds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            // getStringExtra returns null when the intent lacks that extra, so this field can hold
            // null.
            fileds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            MultipartBody fd = new MultipartBody(url, fileds, null, fileParts);
            new HttpCall(fd).enqueue(new StringValueAdapter(1) {
                @SuppressLint("")
                @Override
                public void onSuccess(Object o, int i) {
                    String body = (String) o;
                    // Dismissed before parsing, so the dialog closes even when the JSON is
                    // malformed.
                    AppUtils.loadingDialog.dismiss();
                    try {
                        HashMap map = (HashMap) new Gson().fromJson(body, new MapTypeTokenEight().getType());
                        // String.valueOf turns a missing key into the text "null", so an absent
                        // value is checked as that text instead of throwing.
                        if (String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Started on the root before the views change, so the new title,
                            // subtitle and body appear animated.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.ctl.setTitle(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            binding.ctl.setSubtitle(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            XRichText rtv = binding.rtv;
                            rtv.callback = new InformDetailsRichTextCallback(InformDetailsActivity.this);
                            rtv.handler = androidx.constraintlayout.core.state.NoticeTagHandler.INSTANCE;
                            rtv.text(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    // On a failed request the dialog closes and the screen keeps its empty title
                    // and body.
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    // Entry point used by the click listener classes
    public static void onBackClick(InformDetailsActivity activity, android.view.View view) {
        activity.onBackPressed();
    }
}
