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
                com.dranetor.jk.activity.ReportTaskActivity activity = (com.dranetor.jk.activity.ReportTaskActivity) target;
                String content = (String) data;
                String path = (String) extra;
                java.util.Objects.requireNonNull(activity);
                if (content.contains(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    androidx.concurrent.futures.TransitionOutline.beginTransition(activity.owner.activity.binding.getRoot());
                    activity.owner.activity.binding.linear.setVisibility(android.view.View.VISIBLE);
                    DialogFactory.create(activity.owner.activity.context, bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                    activity.owner.activity.binding.videoview.setUrl(NetworkUtils.findMatch(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}) + path));
                    activity.owner.activity.binding.videoview.start();
                    activity.owner.activity.binding.button1.setOnClickListener(new PermissionDismissListener(path, 11));
                    activity.owner.activity.binding.button2.setOnClickListener(new ReportShareListener(activity, path, 0));
                }
                break;
        }
    }
    public ShortVideoRunnable (Object target, Object data, Object extra, int kind) { this.kind = kind; this.target = target; this.data = data; this.extra = extra; }
}
