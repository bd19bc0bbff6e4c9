/*
 * A single click listener that forwards clicks to one of thirteen branches, chosen by the kind
 * fixed at construction. The target field holds the object the chosen branch expects and is cast
 * to that type on every click. Kinds 0 to 7 and 9 to 11 call a static handler on an activity or
 * fragment class with the target and the clicked view. Kind 8 copies a video URL to the clipboard
 * inline, and any other kind goes to the HomeToolsFragment game-search handler. Nothing checks
 * that kind and target agree until a click arrives.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import bytetext.StringDecoder;

import com.dranetor.jk.activity.ShortVideoWebActivity;

import java.util.Objects;

import app.dialog.DialogFactory;

/**
 * Routes a click to the handler selected by {@code kind}.
 */
public final class ActivityClickListener4 implements View.OnClickListener {

	/**
	 * Selects the branch in onClick; any value outside 0 to 11, negative ones included, reaches
	 * the default branch.
	 */
	public final int kind;
	/**
	 * Must be an instance of the type the chosen branch casts to, otherwise the click throws
	 * ClassCastException.
	 */
	public final Object target;

	public ActivityClickListener4(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			com.dranetor.jk.activity.Base64Activity.handleDecodeClick((com.dranetor.jk.activity.Base64Activity) target, param);
			break;
		case 1:
			com.dranetor.jk.activity.ClockActivity.onButtonClick((com.dranetor.jk.activity.ClockActivity) target, param);
			break;
		case 2:
			com.dranetor.jk.activity.IconSearchActivity.onNavigationClick((com.dranetor.jk.activity.IconSearchActivity) target, param);
			break;
		case 3:
			com.dranetor.jk.activity.IptvActivity.onNavigationClick((com.dranetor.jk.activity.IptvActivity) target, param);
			break;
		case 4:
			com.dranetor.jk.activity.LedActivity.onBackgroundColorClick((com.dranetor.jk.activity.LedActivity) target, param);
			break;
		case 5:
			com.dranetor.jk.activity.PictureClarityActivity.onButtonClick((com.dranetor.jk.activity.PictureClarityActivity) target, param);
			break;
		case 6:
			com.dranetor.jk.activity.PictureColorMakeActivity.onButtonClick((com.dranetor.jk.activity.PictureColorMakeActivity) target, param);
			break;
		case 7:
			com.dranetor.jk.activity.Rc4Activity.onHexEncryptClick((com.dranetor.jk.activity.Rc4Activity) target, param);
			break;
		case 8: {
			// Copies the video URL to the clipboard and shows a toast
			ShortVideoWebActivity.ParseTarget video = (ShortVideoWebActivity.ParseTarget) target;
			// A null target fails here with NullPointerException, before the try block, so it is
			// not caught below.
			Objects.requireNonNull(video);
			// The clipboard lookup, setting the clip and showing the dialog share one try block,
			// so a failure at any step skips the steps after it and is only printed.
			try {
				((ClipboardManager) param.getContext()
						.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {})))
						.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[] {}, new byte[] {}),
								video.activity.video_url));
				// Reached only after setPrimaryClip returns, so the dialog appears only when the
				// copy went through.
				DialogFactory.create(param.getContext(),
						StringDecoder.decode(new byte[] {}, new byte[] {})).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case 9:
			com.dranetor.jk.activity.VipActivity.selectTwo((com.dranetor.jk.activity.VipActivity) target, param);
			break;
		case 10:
			com.dranetor.jk.activity.WebCodeActivity.onButtonClick((com.dranetor.jk.activity.WebCodeActivity) target, param);
			break;
		case 11:
			com.dranetor.jk.fragment.HomeOneFragment.openSearchLan((com.dranetor.jk.fragment.HomeOneFragment) target, param);
			break;
		// Catches every kind other than 0 to 11, so the target must then be a HomeToolsFragment.
		default:
			com.dranetor.jk.fragment.HomeToolsFragment.onGameSearchClicked((com.dranetor.jk.fragment.HomeToolsFragment) target, param);
			break;
		}
	}
}
