/*
 * Builds a test screen whose three seek bars resize, round and pad a card inside a floating
 * window, and whose two buttons pick images shown in that window. initActivity applies status bar
 * styling, wires the toolbar and buttons, and registers two content-picker launchers. The static
 * methods take the activity as their first argument, so listener and callback objects that hold it
 * can reach the private instance methods. showFloatWindow configures a ViewFinder.Builder and then
 * does one of three things: shows the window, asks for overlay permission through a
 * PermissionFragment, or reports failure; afterwards it registers a broadcast receiver. The seek
 * bar and image handlers look the window up through ViewFinder.findView on every event and do
 * nothing while it is absent.
 */
package com.dranetor.jk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityTestBinding;

import java.lang.ref.Reference;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import app.dialog.DialogFactory;
import enums.ShowPattern;
import enums.SidePattern;
import floatwindow.ViewFinder;
import fragment.PermissionFragment;
import helper.FloatHelper;
import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;
import app.listeners.ActivityClickListener3;
import app.listeners.ActivityLaunchClickListener;
import app.listeners.GenericClickListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.SettingsClickListener;
import app.media.CallbackDispatcher;
import app.media.CallbackRouter;
import app.ui.handlers.ReceiverController;
import bytetext.StringDecoder;
import kotlin.Pair;
import app.util.AppUtils;
import app.util.FileUtils;

public class TestActivity extends BaseActivity<ActivityTestBinding> {
    /**
     * Passed unchanged to PermissionRequest.setPermissions in requestPermissionsInternal; it
     * starts as an empty array.
     */
    private String[] permissions = {};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The returned bar is configured further below and only takes effect when init() is
        // called.
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        // 33：普通设备类型下的夜间模式
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // Must come after the dark font and icon calls, because it applies the settings collected
        // so far.
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener3(this, 9));
        binding.button1.setOnClickListener(new HomeMenuClickListener(this, 11));
        binding.button2.setOnClickListener(new SettingsClickListener(this, 8));
        binding.seekbar1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // The view is looked up on each change instead of being kept in a field, so the
                // handler follows the window as it is created or removed; null means no window is
                // shown and the change is dropped.
                View view = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (view != null) {
                    // Must run before the layout params change, so the transition can record the
                    // old bounds and animate to the new ones.
                    TransitionManager.beginDelayedTransition(((ViewGroup) view), new AutoTransition());
                    // The cast needs the card's params to be LinearLayoutCompat.LayoutParams at
                    // run time, so the card must sit in a LinearLayoutCompat in view_float_test;
                    // any other parent throws ClassCastException here.
                    LinearLayout.LayoutParams params = (LinearLayoutCompat.LayoutParams) view.findViewById(R.id.card).getLayoutParams();
                    // The progress is read as dp and converted to pixels, so the card width
                    // follows the bar directly.
                    params.width = AppUtils.dpToPx(context, seekBar.getProgress());
                    // The params are set back onto the card so that the edited width triggers a
                    // new layout pass.
                    view.findViewById(R.id.card).setLayoutParams(params);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        binding.seekbar2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                View view = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (view != null) {
                    TransitionManager.beginDelayedTransition(((ViewGroup) view), new AutoTransition());
                    LinearLayout.LayoutParams params = (LinearLayoutCompat.LayoutParams) view.findViewById(R.id.card).getLayoutParams();
                    // The same flow as seekbar1, but applied to the height; the corner radii below
                    // are then rebuilt from the same progress.
                    params.height = AppUtils.dpToPx(context, seekBar.getProgress());
                    view.findViewById(R.id.card).setLayoutParams(params);
                    // 圆角设为高度的一半
                    Context context = TestActivity.this.context;
                    MaterialCardView card = (MaterialCardView) view.findViewById(R.id.card);
                    // Integer division: a progress of 60 gives a radius of 30, and 61 also gives
                    // 30, so an odd height leaves the corners half a dp short of a full
                    // semicircle.
                    int radius1 = seekBar.getProgress() / 2;
                    int radius2 = seekBar.getProgress() / 2;
                    int radius3 = seekBar.getProgress() / 2;
                    int radius4 = seekBar.getProgress() / 2;
                    ShapeAppearanceModel shapeAppearanceModel = card.getShapeAppearanceModel();
                    // The builder starts from the card's current model, so the corner treatments
                    // and edges are kept and only the four corner sizes are replaced.
                    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
                    builder.setTopLeftCornerSize(AppUtils.dpToPx(context, radius1));
                    builder.setTopRightCornerSize(AppUtils.dpToPx(context, radius2));
                    builder.setBottomRightCornerSize(AppUtils.dpToPx(context, radius3));
                    builder.setBottomLeftCornerSize(AppUtils.dpToPx(context, radius4));
                    // The card keeps its old shape until a newly built model is set, so this call
                    // is what makes the new radii visible.
                    card.setShapeAppearanceModel(builder.build());
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        binding.seekbar3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                View view = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (view != null) {
                    TransitionManager.beginDelayedTransition(((ViewGroup) view), new AutoTransition());
                    // The same lookup and transition as the other bars; here one progress value
                    // becomes an equal margin on all four sides of the card.
                    LinearLayout.LayoutParams params = (LinearLayoutCompat.LayoutParams) view.findViewById(R.id.card).getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) params).setMargins(AppUtils.dpToPx(context, seekBar.getProgress()),
                            AppUtils.dpToPx(context, seekBar.getProgress()),
                            AppUtils.dpToPx(context, seekBar.getProgress()),
                            AppUtils.dpToPx(context, seekBar.getProgress()));
                    view.findViewById(R.id.card).setLayoutParams(params);
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why both are created here. GetContent delivers a Uri, or null when the user cancels.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new CallbackRouter(this, 0));
        binding.left.setOnClickListener(new GenericClickListener(launcher, 10));
        ActivityResultLauncher<String> launcher2 = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new CallbackDispatcher(this, 7));
        // The right button launches the second picker, whose result goes through
        // CallbackDispatcher rather than CallbackRouter.
        binding.right.setOnClickListener(new ActivityLaunchClickListener(launcher2, 1));
    }

    /**
     * 导航返回
     *
     * @param view
     */
    private void onNavigateBack(View view) {
        // Goes through the normal back handling, so closing from the toolbar behaves like the
        // system back button.
        onBackPressed();
    }

    /**
     * A static entry point that lets code outside the class call the private instance method with
     * an explicit activity.
     */
    public static void onNavigateBack(TestActivity module, View view) {
        module.onNavigateBack(view);
    }

    /**
     * A static entry point for the private showFloatWindow below.
     */
    public static void showFloatWindow(TestActivity module, View view) {
        module.showFloatWindow(view);
    }

    /**
     * 无
     *
     * @param view
     */
    public static void onEmptyClick(View view) {

    }

    /**
     * 显示悬浮窗
     */
    private void showFloatWindow(View view) {
        ViewFinder.Builder builder;
        // An Activity context is used directly; any other context falls back to the top activity
        // that FloatHelper tracks.
        if (context instanceof Activity) {
            builder = new ViewFinder.Builder(context);
        } else {
            // 非 Activity 上下文时优先使用栈顶的 Activity
            Reference reference = FloatHelper.topActivity;
            // The reference may be null or already cleared, and in both cases the builder falls
            // back to the plain context.
            Activity activity = reference == null ? null : (Activity) reference.get();
            builder = new ViewFinder.Builder(activity != null ? activity : context);
        }
        builder.config.setLayoutId(R.layout.view_float_test);
        // Set to onEmptyClick, which has an empty body, so the invoke hook does nothing.
        builder.config.setInvokeView(TestActivity::onEmptyClick);
        builder.config.setImmersionStatusBar(true);
        builder.config.setShowPattern(ShowPattern.ALL_TIME);
        builder.config.setSidePattern(SidePattern.RESULT_HORIZONTAL);
        // The floating window is registered under this decoded tag.
        builder.config.setFloatTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.config.setDragEnable(false);
        builder.config.setHasEditText(false);
        builder.config.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // With top-center gravity, a zero offset pins the window to the top edge, and the
        // width-match flag below stretches it across the screen.
        builder.config.setOffsetPair(new Pair<>(0, 0));
        builder.config.setWidthMatch(true);
        builder.config.setHeightMatch(false);
        builder.config.setFloatAnimator(null);
        builder.config.setDisplayHeight(new floatwindow.DefaultDisplayHeight());
        builder.config.setCallbacks(new TestFloatCallbacks());
        // The layout id set above satisfies this check; creation fails only when both the layout
        // id and the layout view are null.
        if (builder.config.getLayoutId() == null && builder.config.getLayoutView() == null) {
            builder.createFailed("No layout exception. You need to set up the layout file.");
        } else if (builder.config.getShowPattern() == ShowPattern.CURRENT_ACTIVITY
                || FloatHelper.hasPermission(builder.context)) {
            builder.createFloat();
        } else {
            Context builderContext = builder.context;
            if (builderContext instanceof Activity) {
                // 通过无界面的 Fragment 申请悬浮窗权限
                Activity activity = (Activity) builderContext;
                // The builder is handed over through a static field, so it must be assigned before
                // the fragment is added; a later request overwrites it.
                PermissionFragment.callback = builder;
                // commitAllowingStateLoss lets the transaction commit even after the activity has
                // saved its state; the fragment can then be lost if that state is restored.
                activity.getFragmentManager().beginTransaction()
                        .add(new PermissionFragment(), activity.getLocalClassName())
                        .commitAllowingStateLoss();
            } else {
                builder.createFailed("Context exception. Request Permission need to pass in a activity context.");
            }
        }
        // Runs after the floating window branch whatever its outcome, including a failed or
        // pending permission request.
        ReceiverController handler = new ReceiverController(context);
        handler.callback = new BatteryCallback(this);
        // Registration happens only when the controller has created a receiver; otherwise the
        // callback is set but no broadcasts arrive.
        if (handler.receiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Registered on the controller's context with the five decoded actions, so broadcasts
            // reach the receiver that feeds BatteryCallback.
            handler.context.registerReceiver(handler.receiver, filter);
        }
    }

    /** The screen as the battery receiver of its floating window reaches it. */
    public static final class BatteryCallback implements ReceiverController.Callback {
        /**
         * Held strongly, so the activity stays reachable as long as the controller keeps this
         * callback.
         */
        public final TestActivity activity;

        public BatteryCallback(TestActivity activity) {
            this.activity = activity;
        }
    }

    public static void setFirstImage(TestActivity module, Uri uri) {
        module.setFirstImageInternal(uri);
    }

    /**
     * A null Uri (a cancelled pick) and a missing window are both ignored. FileUtils.getPath turns
     * the Uri into a file path, and decodeFile returns null when that path can't be decoded,
     * leaving the image unchanged.
     */
    private void setFirstImageInternal(Uri uri) {
        if (uri != null) {
            View view = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (view != null) {
                Bitmap bitmapA = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
                if (bitmapA != null) {
                    // The decoded bitmap is converted into a mutable ARGB_8888 copy, and that copy
                    // is the one shown.
                    Bitmap bitmapB = bitmapA.copy(Bitmap.Config.ARGB_8888, true);
                    ((AppCompatImageView) view.findViewById(R.id.image)).setImageBitmap(bitmapB);
                }
            }
        }
    }

    public static void launchFirstImagePicker(ActivityResultLauncher<String> launcher, View view) {
        // GetContent takes a MIME type filter as its input, here a decoded string.
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void setSecondImage(TestActivity module, Uri uri) {
        module.setSecondImageInternal(uri);
    }

    /**
     * The same steps as setFirstImageInternal, but the result goes into image2.
     */
    private void setSecondImageInternal(Uri uri) {
        if (uri != null) {
            View view = ViewFinder.findView(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (view != null) {
                Bitmap bitmapA = BitmapFactory.decodeFile(FileUtils.getPath(context, uri));
                if (bitmapA != null) {
                    Bitmap bitmapB = bitmapA.copy(Bitmap.Config.ARGB_8888, true);
                    ((AppCompatImageView) view.findViewById(R.id.image2)).setImageBitmap(bitmapB);
                }
            }
        }
    }

    public static void launchSecondImagePicker(ActivityResultLauncher<String> launcher, View view) {
        // Same launch as launchFirstImagePicker, used with the second launcher.
        launcher.launch(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void requestPermissions(TestActivity module, View view) {
        module.requestPermissionsInternal(view);
    }

    private void requestPermissionsInternal(View view) {
        PermissionRequest request = new PermissionRequest(this);
        request.setPermissions(permissions);
        // The callback reports the granted list together with a flag that tells whether all
        // requested permissions were granted.
        request.request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant sends the user to a settings page; a full grant needs no
                        // further action.
                        if (!all) {
                            // 获取请求权限的上下文
                            Context context = TestActivity.this.context;
                            // 获取 Activity 对象
                            Activity activity = PermissionUtils.getActivity(context);
                            // An activity resolved from the context opens the settings directly,
                            // and the return skips the intent fallback below.
                            if (activity != null) {
                                // 打开权限设置页
                                PermissionRequest.startPermissionSettings(activity, permissions);
                                return;
                            }
                            // 获取跳转意图
                            Intent intent = PermissionUtils.getPermissionIntent(context, permissions);
                            // Starting an activity from a non-Activity context needs
                            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                            if (!(context instanceof Activity)) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The dialog appears only for a permanent denial; an ordinary denial is
                        // silent, so the user can be asked again later.
                        if (never) {
                            DialogFactory.create(TestActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                        }
                    }
                });
    }
}
