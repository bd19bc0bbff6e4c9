/*
 * Lets the user pick an image through the GetContent contract, converts it to greyscale, shows it
 * in a card, and saves the shown image to storage. The launcher from registerForActivityResult
 * goes to the pick button's listener, and handleImageUri forwards a picked uri to showPicked,
 * which decodes the file and stores the grey result in bitmap. save checks that field before
 * writing the image view's bitmap on a worker thread and starting a media scan. onImageSaved
 * broadcasts the scanned uri, closes the loading dialog and reports the path.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import app.listeners.GenericClickListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.MediaScanResultListener;
import app.listeners.PictureModeClickListener;
import app.media.DispatchCallback;
import app.util.AppUtils;
import app.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPictureGreyBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {
	/**
	 * Grey result of the last successful pick. It stays null until then, and save uses that to
	 * refuse saving.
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
		binding.toolbar.setNavigationOnClickListener(new HomeMenuClickListener(this, 7));
		
		// The launcher is registered during initialisation, before the activity starts, as
		// registerForActivityResult requires.
		ActivityResultLauncher<String> getImageContracts = registerForActivityResult(new ActivityResultContracts.GetContent(), new DispatchCallback(this, 7));
		binding.button1.setOnClickListener(new PictureModeClickListener(getImageContracts, 1));
		binding.button2.setOnClickListener(new GenericClickListener(this, 6));
	}
	
	// Entry points called by the dispatchers: back, the picked picture and save.
	public static void onButtonClick(PictureGreyActivity self, View v) {
		self.onBackPressed();
	}
	
	public static void handleImageUri(PictureGreyActivity self, Uri imageFileUri) {
		self.showPicked(imageFileUri);
	}
	
	public static void onGreyClick(PictureGreyActivity self, View v) {
		self.save(v);
	}
	
	private void showPicked(Uri imageFileUri) {
			// A null uri, as when the picker returns nothing, leaves the screen unchanged.
			if (imageFileUri != null) {
				androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
				binding.card.setVisibility(View.VISIBLE);
				// The uri is turned into a file path and decoded. If decoding fails, the method
				// returns after the card is already visible, so any earlier image stays in place.
				Bitmap decoded = BitmapFactory.decodeFile(FileUtils.getPath(context, imageFileUri));
				if (decoded == null) {
					return;
				}
				// copy converts the decoded image to ARGB_8888 before its pixels are read.
				bitmap = convertGreyImg(decoded.copy(Bitmap.Config.ARGB_8888, true));
				binding.img.setImageBitmap(bitmap);
			}
	}
	
	private void save(View v) {
			// bitmap is set only by showPicked, so saving before a successful pick shows a dialog
			// instead.
			if (bitmap == null) {
				DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
				return;
			}
			AppUtils.showLoadingDialog(this);
			new Thread(() -> {
				// Writes the bitmap currently in the image view, which after a pick is the grey
				// one.
				String path = AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (path != null) {
					MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanResultListener(this, path, 1));
				}
				else {
					AppUtils.loadingDialog.dismiss();
				}
			}).start();
	}
	
	// Entry point called by the picker's click listener.
	public static void onPickClick(ActivityResultLauncher<String> launcher, View v) {
		launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
	
	// Entry point called by MediaScanResultListener once the saved picture is scanned.
	public static void onImageSaved(PictureGreyActivity self, String path, String scannedPath, Uri uri) {
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
		intent.setData(uri);
		self.context.sendBroadcast(intent);
		AppUtils.loadingDialog.dismiss();
		
		// The message is a decoded prefix plus what extractBetween returns for the path and the
		// external storage root. runOnUiThread puts the dialog on the main thread.
		self.runOnUiThread(() -> DialogFactory.create(self.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(path, FileUtils.getExternalStoragePath(), "")).show());
	}
	
	/**
	 * Reads all pixels into one row-major array, so the pixel at row i and column j is at width *
	 * i + j. The result is a new opaque ARGB_8888 bitmap, and the input is only read.
	 */
	public static Bitmap convertGreyImg(Bitmap img) {
		int width = img.getWidth();
		int height = img.getHeight();
		int[] pixels = new int[width * height];
		img.getPixels(pixels, 0, width, 0, 0, width, height);
		
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				int index = width * i + j;
				int grey = pixels[index];
				int red = ((grey & 0x00FF0000) >> 16) & 0xFF;
				int green = ((grey & 0x0000FF00) >> 8) & 0xFF;
				int blue = (grey & 0x000000FF) & 0xFF;
				//系数可调，更改效果
				grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
				// The grey value is copied into red, green and blue, and alpha is forced to 0xff,
				// so any source transparency is dropped. For example, 79 becomes 0xFF4F4F4F.
				grey = 0xff000000 | (grey << 16) | (grey << 8) | grey;
				pixels[index] = grey;
			}
		}
		
		Bitmap newImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		newImg.setPixels(pixels, 0, width, 0, 0, width, height);
		return newImg;
	}
}
