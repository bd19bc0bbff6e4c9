/*
 * Shows a membership screen where the user picks one of three plan cards and one of three toggle
 * options, then opens BrowserActivity with a single string extra built from those choices and two
 * SharedPreferences values. initActivity styles the bars and toolbar, may fetch JSON to fill the
 * three card labels, and wires every click to a numbered listener object. The highlight handlers
 * write value and the toggle listener writes type, and startBrowser reads both when it builds the
 * extra. startBrowser also sets resultCode, which makes the next back press post an ExitEvent
 * before the screen closes.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityVipBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import app.event.ExitEvent;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener4;
import app.listeners.HomeToolsClickListener;
import app.listeners.ToolClickListener;
import app.navigation.NavigationClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;

public class VipActivity extends BaseActivity<ActivityVipBinding> {

    /**
     * Chosen plan fragment; it keeps this initial decoded value until one of the highlight
     * handlers replaces it, and startBrowser appends it to the extra.
     */
    private String value = bytetext.StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Chosen toggle fragment; it is set only when b1, b2 or b3 becomes checked, so unchecking a
     * button leaves the previous value in place.
     */
    private String type = bytetext.StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Stays 0 until startBrowser sets it to RESULT_OK; onBackPressed reads it to decide whether to
     * post an ExitEvent.
     */
    private int resultCode = 0;

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // The status bar helper takes the toolbar and a transparent colour, and the returned
        // ImmersionBar is configured before init() applies it.
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // uiMode 33 is UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        binding.ctl.setSubtitle(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Toolbar navigation clicks go to a shared listener class that is selected by the integer
        // argument.
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 9));

        // The label request is sent only when this check returns false; otherwise the labels keep
        // their layout text.
        if(!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder requestBuilder = new UrlRequestBuilder();
            requestBuilder.url = bytetext.StringDecoder.decode(new byte[]{},
                    new byte[]{});
            requestBuilder.build().execute(new StringValueAdapter(1) {
                @Override
                @SuppressLint("")
                public final void onSuccess(Object result, int code) {
                    String response = (String) result;
                    try {
                        // The response becomes a HashMap through Gson and a type token, and each
                        // label is a fixed prefix plus one value looked up by key. A missing key
                        // gives null, and string concatenation prints it as "null".
                        HashMap map = (HashMap) new com.google.gson.Gson().fromJson(response, new MapTypeTokenH().getType());
                        binding.oneText.setText(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{}) + map.get(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        binding.twoText.setText(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{}) + map.get(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        binding.threeText.setText(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{}) + map.get(bytetext.StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                    } catch (com.google.gson.JsonSyntaxException exc1) {
                        // Malformed JSON is only logged, so all three labels keep their current
                        // text.
                        exc1.printStackTrace();
                    }
                }

                // Failures are ignored, and the labels keep whatever the layout set.
                @Override
                public final void onError(Exception error) {

                }
            });
        }
        // The listener also runs when a button is unchecked. The isChecked test makes only the
        // newly checked button write type.
        binding.toggle.addOnButtonCheckedListener((__, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                type = bytetext.StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            if (checkedId == R.id.b2 && isChecked) {
                type = bytetext.StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            if (checkedId == R.id.b3 && isChecked) {
                type = bytetext.StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        });

        // The three cards and the main button each get a listener object with its own integer
        // selector, so the click logic lives outside this class.
        binding.one.setOnClickListener(new ToolClickListener(this, 10));

        binding.two.setOnClickListener(new ActivityClickListener4(this, 9));

        binding.three.setOnClickListener(new NavigationClickListener(this, 13));

        binding.button.setOnClickListener(new HomeToolsClickListener(this, 10));
    }

    @Override
    public void onBackPressed() {
        // After the browser has been opened once, every later back press posts ExitEvent to
        // EventBus subscribers and then performs the normal back navigation.
        if (resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new ExitEvent());
        }
        super.onBackPressed();
    }

    private void goBack(View _view) {
        onBackPressed();
    }

    /**
     * Selecting a card sets value and draws a 2dp stroke on that card and a 0dp stroke on the
     * other two, so exactly one card appears selected. The other two handlers follow the same
     * pattern.
     */
    private void highlightOne(View _view) {
        value = bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{});
        binding.one.setStrokeWidth(AppUtils.dpToPx(this, 2.0F));
        binding.two.setStrokeWidth(AppUtils.dpToPx(this, 0.0F));
        binding.three.setStrokeWidth(AppUtils.dpToPx(this, 0.0F));
    }

    private void highlightTwo(View _view) {
        value = bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{});
        binding.two.setStrokeWidth(AppUtils.dpToPx(this, 2.0F));
        binding.one.setStrokeWidth(AppUtils.dpToPx(this, 0.0F));
        binding.three.setStrokeWidth(AppUtils.dpToPx(this, 0.0F));
    }

    private void highlightThree(View _view) {
        value = bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{});
        binding.three.setStrokeWidth(AppUtils.dpToPx(this, 2.0F));
        binding.two.setStrokeWidth(AppUtils.dpToPx(this, 0.0F));
        binding.one.setStrokeWidth(AppUtils.dpToPx(this, 0.0F));
    }
    /**
     * The extra is a concatenation of fixed fragments, two SharedPreferences strings, value and
     * type, in that order. A missing preference contributes "", so the string is still built, just
     * without that part.
     */
    private void startBrowser(View _view) {
        // This is set before the activity starts, so returning here makes onBackPressed post
        // ExitEvent.
        resultCode = Activity.RESULT_OK;
        Intent it =new Intent(_view.getContext(), BrowserActivity.class);
        it.putExtra(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}),
                bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}), "")
                + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}), Activity.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}), "")
                + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + bytetext.StringDecoder.decode(new byte[]{},
                new byte[]{}) + type);
        // The intent is started from the clicked view's context rather than directly from the
        // activity.
        _view.getContext().startActivity(it);
    }

    /**
     * These public static forwarders let code outside the class reach the private handlers by
     * passing the activity instance.
     */
    public static void selectOne(VipActivity activity, View view) {
        activity.highlightOne(view);
    }

    public static void selectTwo(VipActivity activity, View view) {
        activity.highlightTwo(view);
    }

    public static void selectThree(VipActivity activity, View view) {
        activity.highlightThree(view);
    }

    public static void openBrowser(VipActivity activity, View view) {
        activity.startBrowser(view);
    }

    public static void navigateBack(VipActivity activity, View view) {
        activity.goBack(view);
    }
}
