/*
 * Routes a click to MusicActivity with a HashMap item when kind is 0, or to ToolsActivity with a
 * Chip for any other kind, along with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.dranetor.jk.base.BaseActivity;

/**
 * Routes a click to the handler selected by {@code kind}.
 */
public final class ToolClickListener2 implements View.OnClickListener {

	public final int kind;
	public final BaseActivity activity;
	/**
	 * A HashMap for kind 0 and a Chip otherwise; it is cast only when the click arrives, so a
	 * wrong type fails then.
	 */
	public final Object extra;

	public ToolClickListener2(BaseActivity activity, Object extra, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.extra = extra;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			com.dranetor.jk.activity.MusicActivity.onItemClick((com.dranetor.jk.activity.MusicActivity) activity, (java.util.HashMap) extra,
					param);
			break;
		default:
			com.dranetor.jk.activity.ToolsActivity.dispatchChipClick((com.dranetor.jk.activity.ToolsActivity) activity,
					(com.google.android.material.chip.Chip) extra, param);
			break;
		}
	}
}
