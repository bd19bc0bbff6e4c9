/*
 * Runs one of two deferred jobs picked by kind; the three untyped slots mean different things per
 * kind. Kind 0 passes them to IconSearchActivity.onExportDrawable as the activity, a
 * PictureDrawable and a dialog binding. Any other kind reads them as an AddressProbeCallback, a
 * response string and a path. When the response contains a marker text, it reveals the video
 * panel, shows a dialog, plays a URL built from the path and wires two buttons.
 */
package app.listeners;

import app.dialog.DialogFactory;
import app.trace.NetworkUtils;

import com.dranetor.jk.activity.IconSearchActivity;

public final class ShortVideoRunnable implements Runnable {
    public final int kind;
    public final Object target, data, extra;
    @Override public final void run() {
        switch (kind) {
            case 0:
                IconSearchActivity.onExportDrawable((com.dranetor.jk.activity.IconSearchActivity) target, (android.graphics.drawable.PictureDrawable) data, (com.dranetor.jk.databinding.DialogIconSearchBinding) extra);
                break;
            default:
                com.dranetor.jk.activity.AddressProbeCallback probe = (com.dranetor.jk.activity.AddressProbeCallback) target;
                String content = (String) data;
                String path = (String) extra;
                java.util.Objects.requireNonNull(probe);
                // When the marker is absent, nothing on screen changes.
                if (content.contains(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    androidx.concurrent.futures.TransitionOutline.beginTransition(probe.owner.activity.binding.getRoot());
                    probe.owner.activity.binding.linear.setVisibility(android.view.View.VISIBLE);
                    DialogFactory.create(probe.owner.activity.context, bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                    probe.owner.activity.binding.videoview.setUrl(NetworkUtils.findMatch(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}) + path));
                    probe.owner.activity.binding.videoview.start();
                    // Both button listeners are given the same path that built the video URL.
                    probe.owner.activity.binding.button1.setOnClickListener(new PermissionDismissListener(path, 11));
                    probe.owner.activity.binding.button2.setOnClickListener(new ReportShareListener(probe, path, 0));
                }
                break;
        }
    }
    public ShortVideoRunnable (Object target, Object data, Object extra, int kind) { this.kind = kind; this.target = target; this.data = data; this.extra = extra; }
}
