/*
 * Screen that takes two text inputs, runs them through Rc4Cipher, and shows the result either as
 * the cipher's string output or as hex, with a control that copies the shown result to the
 * clipboard. initActivity styles the system bars and attaches listener objects to the toolbar,
 * both buttons and the copy view. The static on...Click methods forward to the private handlers.
 * Both encrypt paths share the same empty-input checks and write only to binding.textview, which
 * copyResult later reads.
 */
package com.dranetor.jk.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.defaults.Rc4Cipher;
import app.listeners.ActivityClickListener4;
import app.listeners.GenericClickListener;
import app.listeners.ToolClickListener;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityRc4Binding;
import app.dialog.DialogFactory;
import app.navigation.NavigationClickListener;

public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

	@Override
    public void initActivity(Bundle savedInstanceState) {

		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
				binding.toolbar, android.R.color.transparent);
		// 33 = night mode on with the normal UI type
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		// Navigation bar icons use the same night-mode test as the status bar font, so both stay
		// readable on the same background.
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();

		setSupportActionBar(binding.toolbar);

		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 8));

		binding.button1.setOnClickListener(new ToolClickListener(this, 7));

		binding.button2.setOnClickListener(new ActivityClickListener4(this, 7));

		binding.copy.setOnClickListener(new NavigationClickListener(this, 9));
	}

	private void encrypt(View _view) {

		// The first field is checked before the second, so when both are empty only the first
		// field's dialog appears; neither case runs the cipher.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			DialogFactory.create(this.context,
					StringDecoder.decode(new byte[]{}, new byte[]{})).show();
		} else {
			
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				DialogFactory.create(this.context,
						StringDecoder.decode(new byte[]{}, new byte[]{})).show();
			} else {
				TransitionManager.beginDelayedTransition(this.binding.getRoot(), new AutoTransition());
				try {
					// The first and second fields' text go to Rc4Cipher with a third decoded
					// string; any exception replaces the result with a fixed decoded message
					// instead of leaving the previous output shown.
					binding.textview.setText(Rc4Cipher.encryptString(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), StringDecoder.decode(new byte[]{}, new byte[]{})));
				} catch (Exception e) {
					e.printStackTrace();
					binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	private void hexEncrypt(View _view) {

		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			DialogFactory.create(this.context,
					StringDecoder.decode(new byte[]{}, new byte[]{})).show();
		} else {
			
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				DialogFactory.create(this.context,
						StringDecoder.decode(new byte[]{}, new byte[]{})).show();
			} else {
				TransitionManager.beginDelayedTransition(this.binding.getRoot(), new AutoTransition());
				
				try {
					final String message = String.valueOf(binding.textInputEditText.getText());
					final String message2 = String.valueOf(binding.textInputEditText2.getText());
					final String message3 = StringDecoder.decode(new byte[]{}, new byte[]{});

					// With an empty decoded name the platform default charset encodes the input;
					// otherwise getBytes uses the named charset and throws for an unknown name,
					// which lands in the catch below.
					byte[] arrB = message3.isEmpty() ?
							Rc4Cipher.encrypt(message.getBytes(), message2) : Rc4Cipher.encrypt(message.getBytes(message3), message2);

					// encode the result as lowercase hex, two digits per byte
					int iLen = arrB.length;
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < iLen; i++) {
						int intTmp = arrB[i];
						// Java bytes are signed, so this lifts -128..-1 into 128..255; e.g. byte
						// -1 becomes 255 and prints as ff.
						while (intTmp < 0) {
							intTmp = intTmp + 256;
						}
						// Byte 10 gives a, written as 0a, so each byte takes exactly two
						// characters and the text is twice the cipher output's length.
						if (intTmp < 16) {
							sb.append("0");
						}
						sb.append(Integer.toString(intTmp, 16));
					}
					
					binding.textview.setText(sb.toString());
				} catch (Exception e) {
					e.printStackTrace();
					binding.textview.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

    private void goBack(View _view) {
		onBackPressed();
    }

    private void copyResult(View _view) {
		// Copies whatever the result view holds at that moment, including an error message or
		// empty text, then confirms with a dialog.
		ClipboardManager manager = (ClipboardManager) this.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
		manager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), binding.textview.getText().toString()));
		DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
    }

    /**
     * These static forwarders take the activity explicitly, so listener objects holding it can
     * reach the private handlers.
     */
    public static void onCopyClick(Rc4Activity activity, View view) {
        activity.copyResult(view);
    }

    public static void onBackClick(Rc4Activity activity, View view) {
        activity.goBack(view);
    }

    public static void onEncryptClick(Rc4Activity activity, View view) {
        activity.encrypt(view);
    }

    public static void onHexEncryptClick(Rc4Activity activity, View view) {
        activity.hexEncrypt(view);
    }
}
