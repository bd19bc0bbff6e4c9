/*
 * Dispatches a dialog button click to one of two static handlers. Each handler gets the owner, the
 * dialog and a payload whose type depends on kind: a String for kind 0 and an Aria download entity
 * for every other kind.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogActionListener2 implements View.OnClickListener {

	public final int kind;
	public final Object owner;
	public final AlertDialog dialog;
	public final Object payload;

	public DialogActionListener2(Object owner, AlertDialog dialog,
			Object payload, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
		this.payload = payload;
	}

	@Override
	public final void onClick(View param) {
		// Any kind but 0 is treated as the download adapter case, so owner and payload must have
		// those types or the casts throw.
		switch (kind) {
		case 0:
			com.dranetor.jk.activity.BrowserHideActivity.onDialogButtonClick((com.dranetor.jk.activity.BrowserHideActivity) owner, dialog,
					(java.lang.String) payload, param);
			break;
		default:
			com.dranetor.jk.adapter.DownloadAdapter.onDialogButtonClick((com.dranetor.jk.adapter.DownloadAdapter) owner, dialog,
					(com.arialyy.aria.core.common.AbsEntity) payload, param);
			break;
		}
	}
}
