package com.dranetor.jk.activity;

import app.util.StringValueAdapter;

/**
 * The reply callback of SearchLanActivity's share-page request: it keeps the screen and the
 * chosen share for the result callback (LanAppListCallback) and its item clicks.
 */
public abstract class SearchLanCallback extends StringValueAdapter {
	public final SearchLanActivity activity;
	public final int position;

	public SearchLanCallback(SearchLanActivity activity, int position) {
		super(1);
		this.activity = activity;
		this.position = position;
	}
}
