/*
 * Stand-in for the floating-window library (not served here; the app names its entry floatwindow.ViewFinder):
 * a Builder whose config says what to show; createFloat() adds the window through WindowManager (a system
 * overlay for ShowPattern.ALL_TIME, a panel of the activity for CURRENT_ACTIVITY), optionally draggable;
 * findView(tag) gives back the shown window's view.
 */
package floatwindow;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import enums.ShowPattern;
import enums.SidePattern;
import fragment.PermissionFragment;
import helper.FloatHelper;

/**
 * Keeps the root view of each shown floating window in a static map by tag, using "default" when
 * no tag is set. Builder.createFloat refuses a tag already in the map, builds the WindowManager
 * parameters from the config, wraps the content in a FloatFrame and adds it, then fills the map
 * and runs invokeView, the enter animator and the created callback, in that order. FloatFrame
 * drags the window by updating its layout parameters, and when it is detached it removes its own
 * map entry, which frees the tag.
 */
public final class ViewFinder {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, View> FLOATS = new HashMap<>();

    private ViewFinder() {
    }

    /** The view of the floating window shown under this tag, or null. */
    public static View findView(String tag) {
        return FLOATS.get(tag != null ? tag : DEFAULT_TAG);
    }

    public static final class Builder implements PermissionFragment.ResultCallback {
        public final Context context;
        public final FloatConfig config = new FloatConfig();

        public Builder(Context context) {
            this.context = context;
        }

        /** Tells the callbacks that the window was not made, and why. */
        public void createFailed(String reason) {
            Log.w("FloatWindow", reason);
            if (config.callbacks != null) {
                config.callbacks.createdResult(false, reason, null);
            }
        }

        @Override
        public void permissionResult(boolean granted) {
            if (granted) {
                createFloat();
            } else {
                createFailed("No permission exception. You need to turn on overlay permissions.");
            }
        }

        /** Makes the window and adds it to the screen. */
        public void createFloat() {
            String tag = config.floatTag != null ? config.floatTag : DEFAULT_TAG;
            if (FLOATS.containsKey(tag)) {
                createFailed("Tag exception. You need to set different floating window tags.");
                return;
            }
            Activity activity = findActivity(context);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowManager windowManager;
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                if (activity == null) {
                    createFailed("Context exception. Activity float need to pass in a activity context.");
                    return;
                }
                windowManager = activity.getWindowManager();
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                params.token = activity.getWindow().getDecorView().getWindowToken();
            } else {
                windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
            }
            if (activity != null) {
                FloatHelper.topActivity = new WeakReference<>(activity);
            }
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            if (!config.hasEditText) {
                params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            }
            if (config.immersionStatusBar) {
                params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            }
            params.gravity = config.gravity;
            params.x = config.offsetPair.getFirst();
            params.y = config.offsetPair.getSecond();
            params.width = config.widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = config.heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;

            FloatFrame root = new FloatFrame(context, tag, config, windowManager, params);
            View content = config.layoutView != null ? config.layoutView
                    : LayoutInflater.from(context).inflate(config.layoutId, root, false);
            root.addView(content);
            try {
                windowManager.addView(root, params);
            } catch (RuntimeException e) {
                createFailed("Window exception. " + e.getMessage());
                return;
            }
            FLOATS.put(tag, root);
            if (config.invokeView != null) {
                config.invokeView.invoke(root);
            }
            if (config.floatAnimator != null) {
                Animator animator = config.floatAnimator.enterAnim(root);
                if (animator != null) {
                    animator.start();
                }
            }
            if (config.callbacks != null) {
                config.callbacks.createdResult(true, null, root);
            }
        }

        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }

    /** The window's root: moves the window when dragged and forgets it when it leaves the screen. */
    private static final class FloatFrame extends FrameLayout {
        private final String tag;
        private final FloatConfig config;
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams params;
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        FloatFrame(Context context, String tag, FloatConfig config, WindowManager windowManager,
                   WindowManager.LayoutParams params) {
            super(context);
            this.tag = tag;
            this.config = config;
            this.windowManager = windowManager;
            this.params = params;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (!config.dragEnable) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!config.dragEnable) {
                return super.onTouchEvent(event);
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getRawX();
                    downY = lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (config.sidePattern == SidePattern.RESULT_HORIZONTAL) {
                        int screenWidth = getResources().getDisplayMetrics().widthPixels;
                        int[] location = new int[2];
                        getLocationOnScreen(location);
                        boolean toLeft = location[0] + getWidth() / 2 < screenWidth / 2;
                        toTopStart(location);
                        // In this stub the window jumps to the edge at once, while the library
                        // animates it there.
                        params.x = toLeft ? 0 : screenWidth - getWidth();
                        update();
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        /** Drag positions are kept from the top-left corner of the screen. */
        private void toTopStart(int[] location) {
            if (params.gravity != (Gravity.START | Gravity.TOP)) {
                params.gravity = Gravity.START | Gravity.TOP;
                params.x = location[0];
                params.y = location[1];
            }
        }

        private void moveBy(float dx, float dy) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            toTopStart(location);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = config.displayHeight.getDisplayRealHeight(getContext());
            params.x = Math.max(0, Math.min(screenWidth - getWidth(), params.x + Math.round(dx)));
            params.y = Math.max(0, Math.min(screenHeight - getHeight(), params.y + Math.round(dy)));
            update();
        }

        private void update() {
            if (isAttachedToWindow()) {
                windowManager.updateViewLayout(this, params);
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (FLOATS.get(tag) == this) {
                FLOATS.remove(tag);
                if (config.callbacks != null) {
                    config.callbacks.dismiss();
                }
            }
        }
    }
}
