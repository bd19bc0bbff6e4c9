/*
 * Handles a dialog button on the app details screen. It closes the dialog, builds a URI from one
 * entry of the params map and starts an activity with that URI as its data and a decoded action.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import bytetext.StringDecoder;

import com.dranetor.jk.activity.AppDetailsActivity;

import java.util.HashMap;
import java.util.Objects;

public final class AppDetailsDialogListener implements View.OnClickListener {

	public final AppDetailsActivity.DetailsCallback outer;
	public final AlertDialog dialog;
	public final HashMap params;

	public AppDetailsDialogListener(AppDetailsActivity.DetailsCallback outer,
			AlertDialog dialog, HashMap params) {
		this.outer = outer;
		this.dialog = dialog;
		this.params = params;
	}

	@Override
	public final void onClick(View param) {
		AppDetailsActivity.DetailsCallback callback = outer;
		AppCompatDialog appCompatDialog = dialog;
		HashMap danmu_content = params;
		// Only the callback is checked; the activity it holds is used last, to start the intent.
		Objects.requireNonNull(callback);
		// Dismissed before the intent is built, so the dialog is already closed if parsing or
		// startActivity throws.
		appCompatDialog.dismiss();
		// String concatenation converts the map value, so a missing key gives the text null rather
		// than a NullPointerException.
		Uri parse = Uri
				.parse(danmu_content.get(StringDecoder.decode(new byte[] {}, new byte[] {})) + "");
		Intent intent = new Intent();
		intent.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
		intent.setData(parse);
		callback.activity.startActivity(intent);
	}
}
