/*
 * Handles two unrelated clicks, chosen by kind. Kind 0 reads an address probe task from target and
 * a message from dialog. It then builds five strings from decoded text, the app name, the message
 * and the current time, and hands them to AppUtils.showSaveFileDialog. Any other kind casts target
 * and dialog to a HomeThreeFragment and its AlertDialog and lets that fragment's static handler
 * deal with the click.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.trace.NetworkUtils;
import app.util.AppUtils;
import bytetext.StringDecoder;

import com.dranetor.jk.activity.AddressProbeCallback;
import com.dranetor.jk.fragment.HomeThreeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.dranetor.jk.R;

public final class ReportShareListener implements View.OnClickListener {

	public final int kind;
	public final Object target;
	/**
	 * Holds a String message for kind 0 and an AlertDialog otherwise, despite its name.
	 */
	public final Object dialog;

	public ReportShareListener(Object target, Object dialog, int kind) {
		this.kind = kind;
		this.target = target;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			AddressProbeCallback task = (AddressProbeCallback) target;
			String smg = (String) dialog;
			// The context comes through the task's owner activity, so task.owner and its activity
			// must be set before the click.
			Context context = task.owner.activity.context;
			String TxT_LOG = StringDecoder.decode(new byte[] {}, new byte[] {});
			String LogTitle = androidx.concurrent.futures.UrlUtils.concat(new byte[] {}, new byte[] {},
					new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {}))
							.append(task.owner.activity.getString(R.string.app_name)));
			// The message is appended to decoded text before NetworkUtils.findMatch runs, so this
			// title depends on the message content.
			String ReportTitle = NetworkUtils.findMatch(
					StringDecoder.decode(new byte[] {}, new byte[] {}) + smg);
			String LogContent = androidx.concurrent.futures.UrlUtils.concat(new byte[] {}, new byte[] {},
					new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {}))
							.append(task.owner.activity.getString(R.string.app_name)));
			// Stamped with the time of the click, formatted with a pattern that is decoded and
			// built again on each click.
			String LogTime = androidx.concurrent.futures.UrlUtils.concat(new byte[] {}, new byte[] {},
					new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {}))
							.append(new SimpleDateFormat(StringDecoder.decode(new byte[] {},
									new byte[] {})).format(new Date())));
			AppUtils.showSaveFileDialog(context, TxT_LOG, LogTitle, ReportTitle,
					LogContent, LogTime);
			break;
		default:
			HomeThreeFragment.dismissDialogAndToast((HomeThreeFragment) target,
					(AlertDialog) dialog, param);
			break;
		}
	}
}
