/*
 * Forwards a dialog button click, with the dialog and the clicked view, to the DecibelActivity
 * handler when kind is 0 and to the LanAppDetailsActivity download confirmation for any other
 * kind.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.base.BaseActivity;

public final class DialogClickListener2 implements View.OnClickListener {

	public final int kind;
	/**
	 * Declared as BaseActivity but cast at click time to the concrete activity chosen by kind, so
	 * a mismatched pair throws ClassCastException.
	 */
	public final BaseActivity activity;
	public final AlertDialog dialog;

	public DialogClickListener2(BaseActivity activity, AlertDialog dialog,
			int kind) {
		this.kind = kind;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			com.dranetor.jk.activity.DecibelActivity.onPermissionDialogConfirm((com.dranetor.jk.activity.DecibelActivity) activity,
					dialog, param);
			break;
		default:
			com.dranetor.jk.activity.LanAppDetailsActivity.callConfirmDownload((com.dranetor.jk.activity.LanAppDetailsActivity) activity,
					dialog, param);
			break;
		}
	}
}
