package com.dranetor.jk.activity;

import app.util.StringValueAdapter;

/**
 * The reply callback of ShortVideoActivity's parse request: it keeps the screen for the
 * address probes it starts and their callbacks (AddressProbeCallback).
 */
public abstract class ShortVideoCallback extends StringValueAdapter {
    public final ShortVideoActivity activity;

    public ShortVideoCallback(ShortVideoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
