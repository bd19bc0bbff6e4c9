/*
 * Sets up a text conversion screen with a collapsing toolbar, an input field, a drop-down of
 * conversion choices, an output text view and buttons. The static handlers below reach the views
 * through the activity's binding, which is the only state they share. The convert handler reads
 * the input, compares the drop-down text against each choice, and writes the transformed text to
 * the output view. The copy handler sends that output to the clipboard, and the clear handler
 * empties the input. initActivity must run before any handler fires, because it is what registers
 * the click listeners.
 */
package com.dranetor.jk.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.concurrent.futures.TransitionOutline;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivitySpecialBinding;
import com.yalantis.ucrop.R;

import android.support.v4.media.StatusBarUtils;

import bytetext.StringDecoder;
import app.click.ExtractClickListener;
import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener2;
import app.listeners.HomeToolsClickListener;
import app.listeners.PermissionDismissListener;
import app.util.AppUtils;

public class SpecialActivity extends BaseActivity<ActivitySpecialBinding> {
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar statusBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        // The whole uiMode value is compared with 33, so any other combination of mode flags gets
        // dark status bar text.
        statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        // Uses the same uiMode test as the status bar so that both bars switch together.
        statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // The ImmersionBar settings above take effect only once init is called, so it has to come
        // after them.
        statusBar.init();

        // The toolbar must be the support action bar before the navigation listener below is
        // attached to it.
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.toolbar.setNavigationOnClickListener(new HomeToolsClickListener(this, 7));

        String[] items = new String[]{

        };
        ArrayAdapter<String> array = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, items);
        ShapeAppearanceModel appearance = new ShapeAppearanceModel();
        // The builder starts from a default model and sets all four corners to 12dp, which
        // AppUtils.dpToPx converts to pixels for this context.
        appearance = new ShapeAppearanceModel.Builder(appearance).setAllCornerSizes(AppUtils.dpToPx(this, 12.0F)).build();
        Drawable background = binding.textInputEditText1.getDropDownBackground();
        // The pop-up is recoloured and rounded only when its background is a
        // MaterialShapeDrawable; any other drawable keeps its default look.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) background;
            materialShapeDrawable.setFillColor(ContextCompat.getColorStateList(this, com.dranetor.jk.R.color.status_bar));
            materialShapeDrawable.setShapeAppearanceModel(appearance);
        }
        // Choices picked from this adapter become the field's text, and handleConvertClick matches
        // that text exactly.
        binding.textInputEditText1.setAdapter(array);


        // Each button gets its own listener class and integer code, and those classes decide which
        // static handler a click reaches.
        binding.button1.setOnClickListener(new ActivityClickListener2(this, 5));
        binding.button2.setOnClickListener(new ExtractClickListener(this, 6));
        binding.copy.setOnClickListener(new PermissionDismissListener(this, 12));

    }

    // Click handlers invoked by the listener classes registered in initActivity.
    public static void handleBackClick(SpecialActivity activity, View v) {
        activity.onBackPressed();
    }

    public static void handleCopyClick(SpecialActivity activity, View v) {
        // Both the service name and the clip label are decoded at runtime rather than written as
        // constants.
        ClipboardManager clipboardManager = (ClipboardManager) v.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The text view's output is copied, not the input field.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.binding.textview.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        DialogFactory.create((activity), StringDecoder.decode(new byte[]{}, new byte[]{})).show();
    }

    public static void handleClearClick(SpecialActivity activity, View v) {
        TransitionOutline.beginTransition(activity.binding.getRoot());
        // Only the input is cleared; the output text view keeps its last result.
        activity.binding.textInputEditText.setText("");
    }

    public static void handleConvertClick(SpecialActivity activity, View v) {
        ActivitySpecialBinding binding = activity.binding;
        // TextUtils.isEmpty is true for null or zero-length text, in which case a dialog is shown
        // and the handler returns, leaving the earlier output in place.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            DialogFactory.create((activity.context), StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            return;
        }
        // The transition is started before any setText call, so the resulting layout change is
        // animated.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // Any exception thrown by decoding or string work is caught here, and the output keeps
        // whatever text was set before the failure.
        try {
            // These checks are separate ifs, not else-ifs, so every one is evaluated. If several
            // labels equal the chosen text, the last match sets the output. If none match, the
            // output is left unchanged.
            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(binding.textInputEditText.getText()));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // After the replacement, every space is removed from the result.
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})).replace(" ", ""));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            if (binding.textInputEditText1.getText().toString().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // After the replacement and space removal, a decoded suffix is appended to the
                // end.
                binding.textview.setText(String.valueOf(binding.textInputEditText.getText()).replace("", StringDecoder.decode(new byte[]{}, new byte[]{})).replace(" ", "")+(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            // The failure is only logged, and no message is shown to the user.
            e.printStackTrace();
        }

    }
}
