/*
 * Builds a solid-colour image whose width and height come from two discrete seekbars and whose
 * fill colour comes from a colour picker, shows it in an image view, and saves it from a menu
 * item. The fields imageColor and bitmap are shared by initActivity, the two seekbar listeners and
 * the picker callback, and each of these rebuilds bitmap from the current seekbar values and
 * imageColor. Saving runs on a worker thread that writes the image currently shown, asks the media
 * scanner to index the file, and then reports the result in a dialog.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import bytetext.StringDecoder;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener4;
import app.util.AppUtils;
import app.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureColorMakeBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {
	/**
	 * Fill colour as ARGB. It starts as opaque black and changes only when a colour is picked in
	 * the dialog.
	 */
	private int imageColor = 0xff000000;
	/**
	 * Most recently built image. It is replaced with a new bitmap, not resized, whenever the size
	 * or colour changes.
	 */
	private Bitmap bitmap = null;
	
	@Override
	public void initActivity(Bundle savedState) {
		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		// The first image uses the seekbars' starting progress as its width and height in pixels,
		// and createBitmap needs both to be above zero.
		bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(), binding.seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
		// eraseColor fills every pixel, so if the bars read 200 and 100 the result is a 200 x 100
		// image of one flat colour.
		bitmap.eraseColor(imageColor);
		binding.img.setImageBitmap(bitmap);
		binding.selectColor.setOnClickListener(new ActivityClickListener4(this, 6));
		binding.seekbar1.setOnProgressChangeListener(new org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onStopTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
				// The image is rebuilt only when the thumb is released, not on each progress step,
				// so dragging does not allocate a bitmap for every value. Both bars are read so
				// that the other dimension is kept.
				bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(), binding.seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(imageColor);
				binding.img.setImageBitmap(bitmap);
			}

			@Override
			public void onProgressChanged(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar, int value, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
			}
		});
		binding.seekbar2.setOnProgressChangeListener(new org.adw.library.widgets.discreteseekbar.DiscreteSeekBar.OnProgressChangeListener() {
			@Override
			public void onStopTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
				// Same rebuild as for the first bar. This bar supplies the height passed to
				// createBitmap.
				bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(), binding.seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(imageColor);
				binding.img.setImageBitmap(bitmap);
			}

			@Override
			public void onProgressChanged(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar, int value, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(org.adw.library.widgets.discreteseekbar.DiscreteSeekBar seekBar) {
			}
		});
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.picture_color_make, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selected item is identified by its title text rather than by an id, so the decoded
		// string has to match the title inflated from picture_color_make.
		String _itemTitle = (String) item.getTitle();
		if (_itemTitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			AppUtils.showLoadingDialog(context);
			// Saving runs off the main thread. The loading dialog shown just before is dismissed
			// on both the scanned branch and the null-path branch.
			new Thread(() -> {
				// Saves the bitmap held by the image view's drawable, which is the last one passed
				// to setImageBitmap. The file name is a decoded prefix, then the current time in a
				// decoded pattern, then a decoded suffix.
				String path = AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (path != null) {
					// Once the scanner has indexed the file it supplies a uri, which becomes the
					// data of the broadcast intent.
					MediaScannerConnection.scanFile(context, new String[]{path}, null, (String path2, Uri uri) -> {
						Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
						intent.setData(uri);
						context.sendBroadcast(intent);
						AppUtils.loadingDialog.dismiss();
						
						// runOnUiThread puts the dialog on the main thread. Its message appends
						// what extractBetween returns for the saved path and the external storage
						// root.
						runOnUiThread(() -> 
						DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(path, FileUtils.getExternalStoragePath(), "")).show()
						);
					});
				}
				else {
					AppUtils.loadingDialog.dismiss();
				}
			}).start();
			
		}
		// The superclass result is returned whether or not the save item matched.
		return super.onOptionsItemSelected(item);
	}
	
	
	// Entry point used by the click dispatcher
	public static void onButtonClick(PictureColorMakeActivity activity, View v) {
		activity.selectColor(v);
	}
	
	/**
	 * Opens a colour picker seeded with the current fill colour, with presets off and the alpha
	 * slider shown so that translucent fills can be chosen.
	 */
	private void selectColor(View v) {
			final ColorPickerDialog.Builder _builder = ColorPickerDialog.newBuilder();
			_builder.setDialogType(0);
			_builder.setAllowPresets(false);
			_builder.setColor(imageColor);
			_builder.setShowAlphaSlider(true);
			
			final ColorPickerDialog dialog = _builder.create();
			dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
				@Override
				public void onColorSelected(int dialogId, int color) {
					// The colour is stored before the rebuild so that later seekbar changes reuse
					// it. The swatch and the image both get the same value.
					imageColor = color;
					binding.color.setBackgroundColor(imageColor);
					bitmap = Bitmap.createBitmap(binding.seekbar1.getProgress(), binding.seekbar2.getProgress(), Bitmap.Config.ARGB_8888);
					bitmap.eraseColor(color);
					binding.img.setImageBitmap(bitmap);
				}

				@Override
				public void onDialogDismissed(int dialogId) {
				}
			});
			dialog.show(getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
}
