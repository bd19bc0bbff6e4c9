/*
 * Static helpers for an Android screen: building, showing and sizing Material dialogs, reading
 * wallpaper bitmaps, turning build properties into a text report, opening files and URIs through
 * intents, saving a bitmap as PNG, cutting text between markers, checking network interfaces and
 * converting dp or sp to pixels. The methods stand alone except that getLockWallpaper falls back
 * to getSystemWallpaper, and showLoadingDialog keeps its dialog in the public static loadingDialog
 * field where other code can reach it. Each dialog helper calls show() first and only afterwards
 * reads and edits the window attributes.
 */
package app.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.R;
import com.dranetor.jk.databinding.DialogSaveFileBinding;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.LoginDialogClickListener;
import app.listeners.SaveFileClickListener;
import bytetext.StringDecoder;

public final class AppUtils {
	
    /**
     * Inflates the save-file layout into a dialog, fills the input with def, and wires button1 to
     * a LoginDialogClickListener with code 1 and button2 to a SaveFileClickListener that receives
     * the binding, fileName, path, context and dialog.
     */
    public static void showSaveFileDialog(
    	// 上下文
    	final Context context,
    	// 标题
    	final String title,
        // 消息
        final String message,
        // 路径
        final String path,
        // 文件名
        final String fileName,
    	// 默认文件名
        final String def) {
        DialogSaveFileBinding binding = DialogSaveFileBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
            .create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setView(binding.getRoot());
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Integer division runs before the multiply, so a 1080 px screen gives 108 * 9 = 972 px,
        // and a 1085 px screen also gives 972 because the remainder is dropped first.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        // The edited params go to DialogStyler together with the WindowDialog style instead of
        // being written back to the window here.
        androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, params, R.style.WindowDialog);
        binding.textInputEditText.setText(def);
        /*声明TextWatcher类,实现文本变化监听*/
        TextWatcher filterTextWatcher = new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            	// Turning the error off on every edit clears any error shown on the input layout
            	// as soon as the user starts typing again.
            	binding.textInputLayout.setErrorEnabled(false);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }
            @Override
            public void afterTextChanged(Editable s){
            }
        };
        // 绑定监听
        binding.textInputEditText.addTextChangedListener(filterTextWatcher);
        // 取消
        binding.button1.setOnClickListener(new LoginDialogClickListener(dialog, 1));
        // 保存文件
        binding.button2.setOnClickListener(new SaveFileClickListener(binding, fileName, path, context, dialog));
    }
	
	public static void showMessageDialog(
		final Context context,
		final String title,
		final String message
		) {
		// Both buttons get null listeners, so pressing either one only closes the dialog.
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
			.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
			.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
			.create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		// The show listener is registered before show() because it fires when the dialog appears,
		// and a listener added afterwards would miss that first showing.
		dialog.setOnShowListener(new app.menu.EditDialogShowListener2(dialog, context, message));
		dialog.show();
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// Same 90% width rule as the save-file dialog: 1080 px gives 972 px.
		params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
		androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, params, R.style.WindowDialog);
	}

	/**
	 * 渐变色
	 * @param view 视图
	 * 
	 */
	public static void setGradientBackground(final View view,
		// 渐变色
		final String color1,
		// 渐变2色
		final String color2) {
		// Colors run diagonally from top-left to bottom-right; Color.parseColor throws
		// IllegalArgumentException for a string it cannot parse, e.g. "#FF0000" to "#0000FF" gives
		// red fading into blue.
		view.setBackground(new GradientDrawable(
			GradientDrawable.Orientation.TL_BR,
			new int[]{
				Color.parseColor(color1),
				Color.parseColor(color2)
			}));
	}

	/**
	 * 加载对话框
	 */
	public static AlertDialog loadingDialog;

	/**
	 * 窗口
	 * @param context 上下文
	 */
	public static void showLoadingDialog(
	final Context context) {
		// 隐藏软键盘
		try {
			// The try covers a cast to Activity, which fails for other contexts, and
			// getCurrentFocus, which can return null; either failure is printed and the loading
			// dialog is still built and shown.
			InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 
				new byte[]{}));
			imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 
				InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		loadingDialog = new MaterialAlertDialogBuilder(context).create();
		View loadingView = View.inflate(context, R.layout.dialog_window, null);
		loadingDialog.setView(loadingView);
		loadingDialog.show();
		// This parse sits outside the try, so a color string that cannot be parsed is thrown to
		// the caller after the dialog is already showing.
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(
			StringDecoder.decode(new byte[]{}, 
		new byte[]{}))));
		WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
		params.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
		// Height also comes from widthPixels, so the window is square: 1080 px wide gives 216 * 3
		// = 648 by 648 px.
		params.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
		// Dims the content behind the dialog at 60% strength.
		params.dimAmount = 0.6f;
		// 设置窗口属性
		loadingDialog.getWindow().setAttributes(params);
		// Attributes are written back before the animation style is set, after the dialog has been
		// shown.
		loadingDialog.getWindow().setWindowAnimations(R.style.WindowDialog);
	}

	/**
	 * 获取锁定壁纸
	 * @param context 上下文
	 * @return Bitmap
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public static Bitmap getLockWallpaper(final Context context) {
		Bitmap bitmap = null;
		WallpaperManager manager = WallpaperManager.getInstance(context);
		ContextCompat.checkSelfPermission(context,
				StringDecoder.decode(new byte[]{}, 
			new byte[]{}));
		// Reads the file behind the lock-screen wallpaper through WallpaperManager.
		ParcelFileDescriptor pfd = manager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
		// no file of its own: the lock screen shows the home wallpaper
		if (pfd == null) {
			return getSystemWallpaper(context);
		}
		FileDescriptor fd = pfd.getFileDescriptor();
		// BitmapFactory returns null when the data cannot be decoded, and that null is returned as
		// is; the descriptor is closed only after decoding, and a close failure is printed without
		// affecting the result.
		bitmap = BitmapFactory.decodeFileDescriptor(fd);
		try {
			pfd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 获取设备信息
	 */
	public static String getDeviceInfo() {
		// Builds a report of labelled build properties, each followed by a blank line except the
		// last, so the text does not end with empty lines.
		StringBuffer sb = new StringBuffer();
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{}));
		sb.append(Build.BOARD).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{}));
		sb.append(Build.BOOTLOADER).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{}));
		sb.append(Build.BRAND).append("\n\n");
		// The ABI block is added only when the list is non-empty; the loop puts a separator after
		// every entry but the last, so ["armeabi-v7a", "armeabi"] becomes "armeabi-v7a",
		// separator, "armeabi".
		if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
			sb.append(StringDecoder.decode(new byte[]{}, 
				new byte[]{})).append(
					StringDecoder.decode(new byte[]{}, 
					new byte[]{}));
			sb.append(StringDecoder.decode(new byte[]{}, 
				new byte[]{}));
			for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
				if (i == Build.SUPPORTED_32_BIT_ABIS.length - 1) {
					sb.append(Build.SUPPORTED_32_BIT_ABIS[i]);
				} else {
					sb.append(Build.SUPPORTED_32_BIT_ABIS[i]).append(
						StringDecoder.decode(new byte[]{}, 
						new byte[]{}));
				}
			}
			sb.append(StringDecoder.decode(new byte[]{}, 
				new byte[]{})).append("\n\n");
		}
		// Same layout as the 32-bit block, applied to the 64-bit ABI list.
		if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
			sb.append(StringDecoder.decode(new byte[]{}, 
				new byte[]{})).append(
					StringDecoder.decode(new byte[]{}, 
					new byte[]{}));
			sb.append(StringDecoder.decode(new byte[]{}, 
				new byte[]{}));
			for (int i = 0; i < Build.SUPPORTED_64_BIT_ABIS.length; i++) {
				if (i == Build.SUPPORTED_64_BIT_ABIS.length - 1) {
					sb.append(Build.SUPPORTED_64_BIT_ABIS[i]);
				} else {
					sb.append(Build.SUPPORTED_64_BIT_ABIS[i]).append(
						StringDecoder.decode(new byte[]{}, 
						new byte[]{}));
				}
			}
			sb.append(StringDecoder.decode(new byte[]{}, 
				new byte[]{})).append("\n\n");
		}
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.DEVICE).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.DISPLAY).append("\n\n");
		// getRadioVersion may return null, which StringBuffer appends as the text "null".
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.getRadioVersion()).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.FINGERPRINT).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.HARDWARE).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.HOST).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.ID).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.MANUFACTURER).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.MODEL).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.SERIAL).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.PRODUCT).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.TAGS).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.TIME).append("\n\n");
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.TYPE).append("\n\n");
		// USER comes last and has no trailing blank line.
		sb.append(StringDecoder.decode(new byte[]{}, 
			new byte[]{})).append(Build.USER);
		return sb.toString();
	}

	/**
	 * 打开附件
	 * @param context 上下文
	 */
	public static void openFile(final Context context,
		// 路径
		final String path) {
		try {
			File file = new File(path);  
			Uri fileUri;
			// From API 24 the file is shared through a FileProvider whose authority is the package
			// name plus a decoded suffix; older versions use a plain file Uri.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				fileUri = FileProvider.getUriForFile(context, 
					context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);  
			} else {
				fileUri = Uri.fromFile(file);
			}
			// Read permission on the Uri is granted to this app's own package name.
			context.grantUriPermission(context.getPackageName(), fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);  
			Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));  
			intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// The MIME type is looked up from the path so the system can choose an app that
			// handles that type.
			String mimetype = MimeTypes.lookupMimeType(path);
			intent.setDataAndType(fileUri, mimetype);
			context.startActivity(intent);  
		} catch (Exception e) {
			// Any failure, such as a path outside the provider's roots or no activity able to open
			// the file, is printed and swallowed, so the caller gets no signal.
			e.printStackTrace();
		}
	}

	/**
	 * 保存图片到本地
	 * @return String
	 */
	public static String saveBitmap(
	// bitmap 图片
	final Bitmap bitmap,
	// path 路径
	final String path,
	// 文件名
	final String name) {
		// A null bitmap returns null without touching storage.
		if (bitmap == null) {
			return null;
		}
		// path is appended to the storage root by plain concatenation, so any separator between
		// them must already be in one of the two strings.
		if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(path))) {
			FileUtils.createDirectory(FileUtils.getExternalStoragePath().concat(path));
		}
		File folder = new File(FileUtils.getExternalStoragePath().concat(path));
		File picture = new File(folder, name);
		FileOutputStream outputstream = null;
		try {
			outputstream = new FileOutputStream(picture);
			// PNG is lossless, so the quality value 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputstream);
			outputstream.flush();
			// The finally block still closes the stream after this return.
			return picture.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (outputstream != null) {
					outputstream.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		// Reached only when opening, compressing or flushing threw, so null means nothing usable
		// was saved.
		return null;
	}

	/**
	 * 打开 URI
	 * @param context 上下文
	 * @param url 网址
	 */
	public static boolean openUri(final Context context,
	final String url) {
		Intent intent = new Intent();
		// The Intent has no action, only data made from a decoded prefix followed by url.
		intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url));
		try {
			context.startActivity(intent);
			// 成功
			return true;
		} catch (Exception e) {
			// 失败
			return false;
		}
	}

	/**
	 * 取中间文本
	 * @param str 源字符串
	 * 
	 */
	public static String extractBetween(
	final String str,
	// 开始字符串 
	final String start,
	// 结束字符串
	final String end) {
		String sub;
		int startIndex;
		// Only the first occurrence of start counts. Example: str "a[b]c", start "[", end "]"
		// gives index 1, sub "b]c", and the result "b".
		startIndex = str.indexOf(start);
		if (startIndex == -1) {
			// start not found returns "".
			return "";
		}
		sub = str.substring(startIndex + start.length());
		if (end.equals("")) {
			// An empty end returns everything after start, e.g. "a[b]c" with "[" gives "b]c".
			return sub;
		}
		try {
			// If end is missing, indexOf gives -1 and substring throws, which the catch turns into
			// "".
			return sub.substring(0, sub.indexOf(end));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 指定的网络接口是否开启
	 */
	public static boolean isNetworkInterfaceUp() {
		// Collects the names of every interface that reports itself up.
		List<String> list = new ArrayList<String>();
		try {
			for (NetworkInterface networkinterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkinterface.isUp()) {
					list.add(networkinterface.getName());
				}
			}
		} catch (Exception e) {
		}
		// true when either of two decoded interface names is among the active ones.
		return list.contains(StringDecoder.decode(new byte[]{}, 
			new byte[]{})) || list.contains(StringDecoder.decode(new byte[]{}, 
			new byte[]{}));
	}

	/**
	 * 将dp转换为像素
	 * @param context 上下文
	 * 
	 */
	public static int dpToPx(final Context context, final float dpValue) {
		// The cast truncates: at density 1.5, 10.5 dp is 15.75 px and returns 15.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * 将sp转换为像素
	 * @param context 上下文
	 * 
	 */
	public static int spToPx(final Context context, final float spValue) {
		// Uses the scaled density, so the result follows the user's font size setting as well as
		// screen density.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * 获取系统壁纸
	 * @param context 上下文
	 * @return Bitmap
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public static Bitmap getSystemWallpaper(final Context context) {
		Bitmap bitmap = null;
		WallpaperManager manager = WallpaperManager.getInstance(context);
		ContextCompat.checkSelfPermission(context,
				StringDecoder.decode(new byte[]{}, 
			new byte[]{}));
		// Reads the home-screen wallpaper file; getLockWallpaper also ends up here when the lock
		// screen has no wallpaper file of its own.
		ParcelFileDescriptor pfd = manager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
		FileDescriptor fd = pfd.getFileDescriptor();
		// Decodes and then closes the descriptor in the same order as getLockWallpaper, returning
		// null if the data cannot be decoded.
		bitmap = BitmapFactory.decodeFileDescriptor(fd);
		try {
			pfd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
