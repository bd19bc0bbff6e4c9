/*
 * Lets the user compose a scrolling-text display. An edit field, two color pickers and two seek
 * bars update the mv view live, and a button sends the same settings to LedShowActivity. The
 * textColor and backColor fields are the shared state: the picker callbacks write them and the
 * preview reads them, while size and speed are read from the seek bars each time. The public
 * static methods at the end give code outside the class access to the private handlers.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.listeners.ActivityClickListener4;
import app.listeners.GenericClickListener;
import app.listeners.ToolClickListener;
import bytetext.StringDecoder;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityLedBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LedActivity extends BaseActivity<ActivityLedBinding> {
	
	/**
	 * These are the current colors, starting as white text on black. They feed both the live view
	 * and the preview extras, so every picker callback must update the field as well as the views.
	 */
	private int textColor = Color.WHITE, backColor = Color.BLACK;
	
	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[] {}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new GenericClickListener(this, 3));
		binding.mv.setContent(StringDecoder.decode(new byte[] {}, new byte[]{}));
		// Seed the live view from the initial field values and seek bar positions so that it
		// matches the controls before any listener fires.
		binding.mv.setTextColor(textColor);
		// The size is half the first seek bar's progress: a progress of 240 gives a size of 120.
		// The size listener below halves it the same way.
		binding.mv.setTextSize(binding.seekbar1.getProgress()>>1);
		binding.mv.setTextSpeed(binding.seekbar2.getProgress());
		binding.mv.setBackgroundColor(backColor);
		// Only afterTextChanged acts, and each edit replaces the whole content of the view. An
		// empty field simply shows empty content here; it is only refused at preview time.
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				binding.mv.setContent(s.toString());
			}
		});
		binding.selectColor1.setOnClickListener(new ToolClickListener(this, 4));
		binding.selectColor2.setOnClickListener(new ActivityClickListener4(this, 4));
		// This listener ignores the passed value and reads the bar again, then halves it like the
		// initial setup.
		binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
				binding.mv.setTextSize(binding.seekbar1.getProgress()>>1);
			}
			
			@Override
			public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}
			
			@Override
			public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}
		});
		// The speed is the second bar's raw progress, with no scaling.
		binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
				binding.mv.setTextSpeed(binding.seekbar2.getProgress());
			}

			@Override
			public void onStartTrackingTouch(DiscreteSeekBar seekBar) {}

			@Override
			public void onStopTrackingTouch(DiscreteSeekBar seekBar) {}
		});
		binding.button.setOnClickListener(this::onPreviewClick);
	}
	
	/**
	 * Opens a color picker seeded with the current text color, with the alpha slider shown and
	 * presets hidden. A selection updates the field, the textColor swatch and the live view
	 * together. Dismissing without a choice changes nothing.
	 */
	private void onTextColorClick(View view){
		ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
		builder.setDialogType(0);
		builder.setAllowPresets(false);
		builder.setColor(textColor);
		builder.setShowAlphaSlider(true);
		ColorPickerDialog dialog = builder.create();
		dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
		        @Override
				public void onDialogDismissed(int dialogId) {                 
       			}
				
		        @Override
				public void onColorSelected(int dialogId, int color) {
					textColor = color;
					binding.textColor.setBackgroundColor(color);
					binding.mv.setTextColor(textColor);
		        }
	    	});
		dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[] {}, new byte[]{}));
	}
	
	/**
	 * Works like onTextColorClick but for the background: it writes backColor and recolors both
	 * the backColor swatch and the view's background.
	 */
	private void onBackgroundColorClick(View view){
		ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
		builder.setDialogType(0);
		builder.setAllowPresets(false);
		builder.setColor(backColor);
		builder.setShowAlphaSlider(true);
		ColorPickerDialog dialog = builder.create();
		dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
		        @Override
				public void onDialogDismissed(int dialogId) {                 
       			}
				
		        @Override
				public void onColorSelected(int dialogId, int color) {
					backColor = color;
					binding.backColor.setBackgroundColor(color);
					binding.mv.setBackgroundColor(backColor);
		        }
	    	});
		dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[] {}, new byte[]{}));
	}
	
	/**
	 * Refuses empty input with a toast. Otherwise it forwards the text, both colors and both raw
	 * seek bar values to LedShowActivity.
	 */
	private void onPreviewClick(View view){
		// TextUtils.isEmpty is true for null text as well as zero-length text, so one check covers
		// both.
		if(TextUtils.isEmpty(binding.textInputEditText.getText())){
			android.support.v4.media.ToastUtils.showToast(new byte[] {}, new byte[]{}, context);
		}
		else{
			Intent intent = new Intent(context, LedShowActivity.class);
			// The extras are keyed by decoded strings, and LedShowActivity must read them back
			// under matching keys. The colors and progress values go as int extras.
			intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), String.valueOf(binding.textInputEditText.getText()));
			intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), backColor);
			intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), textColor);
			intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), binding.seekbar2.getProgress());
			intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[]{}), binding.seekbar1.getProgress());
			
			startActivity(intent);
		}
	}
	
	/**
	 * Delegates to onBackPressed, so this handler and the system back key behave alike.
	 */
	private void onBackClick(View view){
		onBackPressed();
	}
	
	// Entry points used by the click dispatchers
	public static void onBackClick(LedActivity activity, View view){
		activity.onBackClick(view);
	}
	
	/**
	 * Each static forwarder takes an explicit activity instance and calls that instance's private
	 * handler.
	 */
	public static void onTextColorClick(LedActivity activity, View view){
		activity.onTextColorClick(view);
	}
	
	public static void onBackgroundColorClick(LedActivity activity, View view){
		activity.onBackgroundColorClick(view);
	}
}
