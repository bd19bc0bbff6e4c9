/*
 * Runs a settings-style tab: onInitView sets the toolbar titles, binds a theme switch to a stored
 * boolean and attaches click listeners. Whenever the tab is loaded or shown again, the root view
 * is animated and the status and navigation bars are restyled. A confirmation dialog's buttons
 * lead to handlers that open a link taken from FirstActivity.config or show a message. Public
 * static wrappers let listener objects outside the class reach these private handlers.
 */
package com.dranetor.jk.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentHomeThreeBinding;

import app.listeners.HomeToolsClickListener;
import app.listeners.ReportShareListener;
import app.listeners.ThreeWayClickListener;
import app.util.AppUtils;
import bytetext.StringDecoder;
import app.click.ExtractClickListener;
import app.dialog.DialogFactory;
import com.dranetor.jk.R;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {

    /**
     * The buttons are created with null listeners and given their own listeners once the dialog is
     * shown. That replaces the default close-on-click, so each handler dismisses the dialog
     * itself, as openUriAndDismiss and showMessageAndDismiss do first.
     */
    private void buildConfirmDialog(View view) {
        final AlertDialog myPositiveDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null).create();
        myPositiveDialog.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        myPositiveDialog.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        myPositiveDialog.setOnShowListener(di -> {
            Button button = myPositiveDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button2 = myPositiveDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            button.setOnClickListener(new ThreeWayClickListener(this, myPositiveDialog, 2));
            button2.setOnClickListener(new ReportShareListener(this, myPositiveDialog, 1));
        });
        // The dialog is shown first, and then its window attributes are read and resized.
        myPositiveDialog.show();
        Window window = myPositiveDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Dividing before multiplying truncates. A width of 1080 gives 108 * 9 = 972, and 1075
        // gives 107 * 9 = 963.
        params.width = width / 10 * 9;
        androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(myPositiveDialog, params, R.style.AnimationDialog);
    }

    @Override
    public void lazyLoad() {
        // Animates a property of the root view, named by the decoded string, from 0 to 1 over 1000
        // ms.
        ObjectAnimator ruturn = ObjectAnimator.ofFloat(
                binding.getRoot(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f, 1f
        ).setDuration(1000);
        ruturn.start();



        ImmersionBar immersionBar =  android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);

        // Dark status-bar text and dark navigation icons are requested for every uiMode value
        // except exactly 33; both calls use the same test.
        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
        // init applies the settings made above, so it must come after them.
        immersionBar.init();

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onShow() {
        // Repeats lazyLoad's animation and bar styling so they run again each time the tab is
        // shown.
        ObjectAnimator ruturn = ObjectAnimator.ofFloat(binding.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 1f).setDuration(1000);
        ruturn.start();

        ImmersionBar immersionBar =  android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);

        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
        immersionBar.init();
    }
    private void openConfig(View view) {
        // A missing config key turns into the text "null", and that text is what gets passed to
        // openUri.
        AppUtils.openUri(context, String.valueOf(FirstActivity.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
    }
    public static void openConfigLink(HomeThreeFragment fragment, View view) {
        fragment.openConfig(view);
    }

    private void openUriAndDismiss(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        // Reads the link from FirstActivity.config the same way as openConfig, after the dialog is
        // closed.
        Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        // If no activity handles this action and URI, startActivity throws
        // ActivityNotFoundException; nothing here catches it.
        context.startActivity(intent);
    }
    private void showMessageAndDismiss(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 1).show();
    }
    public static void dismissDialogAndToast(HomeThreeFragment fragment, AlertDialog alertDialog, View view) {
        fragment.showMessageAndDismiss(alertDialog, view);
    }
    public static void showConfirmDialog(HomeThreeFragment fragment, View view) {
        fragment.buildConfirmDialog(view);
    }

    public static void dismissAndOpenUri(HomeThreeFragment fragment, AlertDialog alertDialog, View view) {
        fragment.openUriAndDismiss(alertDialog, view);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.group.setOnClickListener(new HomeToolsClickListener(this, 13));
        // The switch starts from the stored boolean and defaults to true when nothing is saved.
        binding.theme.setChecked(context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
        binding.theme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isChecked).apply();
            // finishAffinity closes this activity and the ones below it in the same task right
            // after the change is saved.
            context.finishAffinity();
        });
        binding.donate.setOnClickListener(new ExtractClickListener(this,10));
    }


}
