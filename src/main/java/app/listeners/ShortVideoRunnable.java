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
                IconSearchActivity.exportBitmap((com.dranetor.jk.activity.IconSearchActivity) target, (android.graphics.drawable.PictureDrawable) data, (com.dranetor.jk.databinding.DialogIconSearchBinding) extra);
                break;
            default:
                com.dranetor.jk.activity.ReportTaskActivity activity = (com.dranetor.jk.activity.ReportTaskActivity) target;
                String content = (String) data;
                String path = (String) extra;
                java.util.Objects.requireNonNull(activity);
                if (content.contains(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    androidx.concurrent.futures.ufeddu628u640u642_2.بﺙذن(((com.dranetor.jk.databinding.ActivityShortVideoBinding) activity.owner.this$0.binding).getRoot());
                    ((com.dranetor.jk.databinding.ActivityShortVideoBinding) activity.owner.this$0.binding).linear.setVisibility(0);
                    DialogFactory.create(activity.owner.this$0.context, bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                    ((com.dranetor.jk.databinding.ActivityShortVideoBinding) activity.owner.this$0.binding).videoview.setUrl(NetworkUtils.extractFirstMatch(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}) + path));
                    ((com.dranetor.jk.databinding.ActivityShortVideoBinding) activity.owner.this$0.binding).videoview.start();
                    ((com.dranetor.jk.databinding.ActivityShortVideoBinding) activity.owner.this$0.binding).button1.setOnClickListener(new PermissionDismissListener(path, 11));
                    ((com.dranetor.jk.databinding.ActivityShortVideoBinding) activity.owner.this$0.binding).button2.setOnClickListener(new ReportShareListener(activity, path, 0));
                }
                break;
        }
    }
    public ShortVideoRunnable (Object target, Object data, Object extra, int kind) { this.kind = kind; this.target = target; this.data = data; this.extra = extra; }
}
