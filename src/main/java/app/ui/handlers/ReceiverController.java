/*
 * Holds one BroadcastReceiver whose onReceive updates a screen's views according to the intent
 * action. The screen's activity is reached through the callback field, which must be set to a
 * TestActivity.BatteryCallback before broadcasts arrive. When callback is null, every action is
 * ignored. The root view is found through ViewFinder rather than through the callback, and nothing
 * changes when that lookup returns null. The receiver is created in the constructor but not
 * registered by this class.
 */
package app.ui.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dranetor.jk.R;
import com.dranetor.jk.activity.TestActivity;
import com.white.progressview.CircleProgressView;

import app.util.AppUtils;
import floatwindow.ViewFinder;
import bytetext.StringDecoder;

/**
 * 控制器：持有广播接收器，收到广播后通过回调对应的页面更新其视图。
 */
public final class ReceiverController {
    /**
     * Set after construction. Its type is a marker interface, so each branch casts it to
     * TestActivity.BatteryCallback to reach the activity.
     */
    public Callback callback;
    public Context context;
    public ActionReceiver receiver;

    public ReceiverController(Context context) {
        this.context = context;
        // One receiver per controller, and the same instance has to be used when registering and
        // unregistering it.
        this.receiver = new ActionReceiver();
    }

    /**
     * Declares no methods and only tags the objects that may be stored in callback.
     */
    public interface Callback {
    }

    /**
     * An inner, non-static class, so every broadcast reads the controller's current callback.
     */
    public final class ActionReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context receiverContext, Intent intent) {
            // Null intents are ignored, and an action matching none of the branches does nothing.
            if (intent != null) {
                String action = intent.getAction();
                // 读取系统 BatteryManager 的剩余电量并更新进度视图
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    // Reads the field once, so the null check and the cast below apply to the same
                    // object even if callback is reassigned meanwhile.
                    Callback current = ReceiverController.this.callback;
                    if (current != null) {
                        TestActivity.BatteryCallback listener = (TestActivity.BatteryCallback) current;
                        View root = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (root != null) {
                            BatteryManager batteryManager = (BatteryManager) listener.activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The capacity property is the remaining charge as a percentage and is
                            // used directly as the progress value, so 76 percent sets the ring to
                            // 76.
                            int progress = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                            // Assumes the found root contains a progressBar of this view type,
                            // otherwise the cast or setProgress throws.
                            CircleProgressView progressView = (CircleProgressView) root.findViewById(R.id.progressBar);
                            progressView.setProgress(progress);

                        }
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    // 不做处理

                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    // Swaps to the battery layout and fixes 横向_3 at a constant width, unlike the
                    // next branch, which reads the width from the seekbar.
                    Callback current = ReceiverController.this.callback;
                    if (current != null) {
                        TestActivity.BatteryCallback listener = (TestActivity.BatteryCallback) current;
                        View root = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (root != null) {
                            // The root must be a ViewGroup for the transition to animate the
                            // visibility and size changes that follow.
                            TransitionManager.beginDelayedTransition((ViewGroup) root, new AutoTransition()); // 自动过渡动画

                            // 隐藏 横向_1，显示另一个视图
                            root.findViewById(R.id.横向_1).setVisibility(View.GONE);
                            root.findViewById(R.id.battery_layout).setVisibility(View.VISIBLE);

                            // 将 横向_3 的宽度设为 120dp
                            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) root.findViewById(R.id.横向_3).getLayoutParams();
                            layoutParams.width = AppUtils.dpToPx(listener.activity.context, 120.0F);
                            // Setting the params again is what applies the new width; changing the
                            // field alone would not trigger a new layout.
                            root.findViewById(R.id.横向_3).setLayoutParams(layoutParams);
                        }
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    // The reverse of the previous branch: it restores 横向_1, hides the battery
                    // layout and gives 横向_3 its width back.
                    Callback current = ReceiverController.this.callback;
                    if (current != null) {
                        TestActivity.BatteryCallback listener = (TestActivity.BatteryCallback) current;
                        View root = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (root != null) {
                            TransitionManager.beginDelayedTransition((ViewGroup) root, new AutoTransition()); // 自动过渡动画

                            // 显示 横向_1，隐藏另一个视图
                            root.findViewById(R.id.横向_1).setVisibility(View.VISIBLE);
                            root.findViewById(R.id.battery_layout).setVisibility(View.GONE);

                            // 将 横向_3 的宽度设为 seekbar1 的进度值（dp）
                            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) root.findViewById(R.id.横向_3).getLayoutParams();
                            // The seekbar progress is treated as a count of dp, so a progress of
                            // 80 gives the same width as 80dp and follows the seekbar's current
                            // setting.
                            layoutParams.width = AppUtils.dpToPx(listener.activity.context, listener.activity.binding.seekbar1.getProgress());
                            root.findViewById(R.id.横向_3).setLayoutParams(layoutParams);

                        }
                    }
                }

            }
        }
    }

}
