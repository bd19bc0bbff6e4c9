/*
 * Runnable for the short-video screen that sends a request to one address. The reply goes to an
 * AddressProbeCallback, which holds both the screen's callback and that same address.
 */
package task;

import com.dranetor.jk.activity.AddressProbeCallback;
import com.dranetor.jk.activity.ShortVideoCallback;

import app.net.request.UrlRequestBuilder;

/** Background part of the short-video screen: asks each candidate address for its headers. */
public final class AddressProbeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public AddressProbeTask(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        // Every kind takes this branch.
        switch (kind) {
            default: {
                ShortVideoCallback callback = (ShortVideoCallback) target;
                String address = (String) data;
                UrlRequestBuilder request = new UrlRequestBuilder();
                request.url = address;
                request.build().execute(new AddressProbeCallback(callback, address));
                break;
            }
        }
    }
}
