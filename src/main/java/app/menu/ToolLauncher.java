/*
 * Turns a menu selection, passed in as a tool name string, into the matching action: most names
 * open an activity through ActivityStarter.start, while the rest build a Material dialog, start
 * another app's component, show device information, or fetch text over HTTP and display it.
 * launchTool is the single entry point, and the class holds no fields, so nothing carries over
 * between calls. Each call compares the name, in source order, with names produced at run time by
 * StringDecoder.decode. The dialog entries share one recipe: build with
 * MaterialAlertDialogBuilder, show, widen the window to nine tenths of the screen, then pass it to
 * DialogStyler.applyStyle with R.style.AnimationDialog. The network entries get a request from
 * HttpClientHolder, fill it through UrlRequestBuilder, and report back through StringValueAdapter
 * callbacks, while AppUtils supplies the loading and message dialogs.
 */
package app.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.ActivityStarter;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DialogStyler;

import app.listeners.DialogChoiceListener;
import app.listeners.DialogShowListener;
import app.net.http.HttpClientHolder;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dranetor.jk.activity.AbbreviationActivity;
import com.dranetor.jk.activity.AtlasDouyinActivity;
import com.dranetor.jk.activity.AtlasKuaishouActivity;
import com.dranetor.jk.activity.AvatarActivity;
import com.dranetor.jk.activity.Base64Activity;
import com.dranetor.jk.activity.ClockActivity;
import com.dranetor.jk.activity.CompassActivity;
import com.dranetor.jk.activity.DateCalculatorActivity;
import com.dranetor.jk.activity.DecibelActivity;
import com.dranetor.jk.activity.DictionaryActivity;
import com.dranetor.jk.activity.ExtractAudioActivity;
import com.dranetor.jk.activity.FontSizeActivity;
import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.HistoryActivity;
import com.dranetor.jk.activity.HotSearchActivity;
import com.dranetor.jk.activity.IconSearchActivity;
import com.dranetor.jk.activity.IptvActivity;
import com.dranetor.jk.activity.LedActivity;
import com.dranetor.jk.activity.LevelActivity;
import com.dranetor.jk.activity.MetalDetectingActivity;
import com.dranetor.jk.activity.MorseActivity;
import com.dranetor.jk.activity.MusicActivity;
import com.dranetor.jk.activity.NewsActivity;
import com.dranetor.jk.activity.PianoActivity;
import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureColorMakeActivity;
import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.PictureHideActivity;
import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.PictureSketchActivity;
import com.dranetor.jk.activity.PictureTextActivity;
import com.dranetor.jk.activity.PictureUrlActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.activity.QqPrivilegeActivity;
import com.dranetor.jk.activity.RandomArticleActivity;
import com.dranetor.jk.activity.Rc4Activity;
import com.dranetor.jk.activity.RubbishActivity;
import com.dranetor.jk.activity.RulerActivity;
import com.dranetor.jk.activity.ScreenActivity;
import com.dranetor.jk.activity.ShortVideoActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.TranslationActivity;
import com.dranetor.jk.activity.VideoSearchActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.activity.VideoWallpaperOneActivity;
import com.dranetor.jk.activity.WallpaperOneActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.activity.WebCodeActivity;
import com.dranetor.jk.databinding.DialogEditBinding;
import com.dranetor.jk.R;

/**
 * 工具启动器
 * 根据工具名称启动对应的Activity或执行对应的功能
 */
public final class ToolLauncher {

    /**
     * 启动对应的工具
     * 
     * @param context Activity上下文
     * @param toolName 工具名称
     */
    public static void launchTool(Context context, String toolName) {
        // toolName must be non-null, because equals is called on it and a null name throws
        // NullPointerException here. The checks are separate if statements with no else and no
        // return, so the method always walks the whole list and runs every block whose decoded
        // name equals toolName. When nothing matches, it simply returns without doing anything.
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // Plain entries like this one only hand the caller's context and an activity class to
            // ActivityStarter.start. Adding a new tool of that kind means adding one more if block
            // in the same shape anywhere in the list.
            ActivityStarter.start(context, TestActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, HistoryActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, VideoSearchActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, HotSearchActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, LedActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, NewsActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, LevelActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, CompassActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, RulerActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, DecibelActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, IptvActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, TranslationActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, ClockActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // This is the only entry wrapped in try/catch, because it targets a component named by
            // string rather than a class inside this app, and that component may not be present on
            // the device.
            try {
                Intent intent = new Intent();
                // The ComponentName(String, String) constructor takes the package name first and
                // the class name second. The intent is therefore explicit, and the system starts
                // exactly that component rather than resolving one from the action.
                intent.setComponent(new ComponentName(
                        StringDecoder.decode(new byte[] { }, new byte[] { }),
                        StringDecoder.decode(new byte[] { }, new byte[] { })));
                intent.setAction(StringDecoder.decode(new byte[] { }, new byte[] { }));
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // Context that is not an Activity. Setting it lets this entry work whatever kind
                // of context the caller passes.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // A missing target package typically shows up as ActivityNotFoundException, and a
                // non-exported component as SecurityException. Either is only logged, and
                // launchTool carries on with the remaining name checks instead of failing.
                e.printStackTrace();
            }
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, VideoWallpaperActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, ScreenActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // The title comes from the decoder, and the message body is whatever text
            // AppUtils.getDeviceInfo() returns, shown through the shared message dialog helper.
            AppUtils.showMessageDialog(context,
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    AppUtils.getDeviceInfo());
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, FontSizeActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // The binding is inflated with no parent, so it only appears once setView attaches its
            // root to the dialog below. The same binding object is also captured by the
            // TextWatcher and the show listener, so all three act on one input field.
            DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
            // Both buttons get a null click listener here. Any handling of the entered value can
            // only come from the show listener registered before show().
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .setNegativeButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .create();
            // Title, message and custom view are set on the already created AlertDialog. All of
            // this has to happen before show() so the first layout already includes them.
            dialog.setTitle(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.setMessage(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.setView(binding.getRoot());
            binding.textInputLayout.setHint(StringDecoder.decode(new byte[] { }, new byte[] { }));
            // TYPE_CLASS_NUMBER makes the soft keyboard offer digits, so the field is meant for a
            // numeric value.
            binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any error set on the TextInputLayout is switched off as soon as the text
                    // changes. A stale error therefore does not stay on screen while the user is
                    // correcting the number.
                    binding.textInputLayout.setErrorEnabled(false);
                }
                @Override
                public void afterTextChanged(Editable s) {}
            });
            // An OnShowListener fires for a show() that happens after it is set, so it is
            // registered first. It receives the dialog, the binding and the context, which gives
            // it access to both the buttons and the input.
            dialog.setOnShowListener(new DialogShowListener(dialog, binding, context));
            dialog.show();
            // getWindow() is read after show() so the dialog's window and its current attributes
            // already exist when the width is changed.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The integer division runs before the multiplication, so the width is rounded down to
            // a multiple of nine. For example, 1080 pixels gives 1080 / 10 = 108 and 108 * 9 =
            // 972, and 1085 pixels also gives 972 because the remainder 5 is dropped.
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            // The changed params object, together with the AnimationDialog style resource, is
            // passed on to DialogStyler.applyStyle. The width edit above only reaches the dialog
            // through this call, so it must stay after the assignment.
            DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            CharSequence[] items = new CharSequence[] { };
            // The single-choice list gets a null item listener, so tapping a row only moves the
            // check mark. The choice is acted on when the positive button fires
            // ListSelectionClickListener, which receives the DialogInterface and the button id
            // through onClick.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(StringDecoder.decode(new byte[] { }, new byte[] { }),
                            new ListSelectionClickListener(context))
                    .setNegativeButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .setSingleChoiceItems(items, 1, null)
                    .create();
            dialog.setTitle(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            CharSequence[] items = new CharSequence[] { };
            // Built the same way as the list dialog above, using a new ListSelectionClickListener
            // for the positive button. The only difference in the builder calls is the initially
            // checked position passed to setSingleChoiceItems.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(StringDecoder.decode(new byte[] { }, new byte[] { }),
                            new ListSelectionClickListener(context))
                    .setNegativeButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .setSingleChoiceItems(items, 0, null)
                    .create();
            dialog.setTitle(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // Six labels are built for this list. The index 3 passed to setSingleChoiceItems below
            // preselects the fourth of them.
            CharSequence[] items = new CharSequence[] {
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    StringDecoder.decode(new byte[] { }, new byte[] { }) };
            // This binding is never set as the dialog's view. It is only handed to
            // EditDialogOpenListener, which is attached to the neutral button.
            DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
            // The positive and negative buttons each get their own ListSelectionClickListener
            // built from the same context. Inside onClick, the "which" argument (BUTTON_POSITIVE
            // or BUTTON_NEGATIVE) is what tells the two clicks apart.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(StringDecoder.decode(new byte[] { }, new byte[] { }),
                            new ListSelectionClickListener(context))
                    .setNegativeButton(StringDecoder.decode(new byte[] { }, new byte[] { }),
                            new ListSelectionClickListener(context))
                    .setNeutralButton(StringDecoder.decode(new byte[] { }, new byte[] { }),
                            new EditDialogOpenListener(context, binding))
                    .setSingleChoiceItems(items, 3, null)
                    .create();
            dialog.setTitle(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, WallpaperOneActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, VideoWallpaperOneActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, AvatarActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureColorActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureNineActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureHideActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureUrlActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureCompressActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureTextActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureGreyActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureBlurActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureColorMakeActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureWaterActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureClarityActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, IconSearchActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, RubbishActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PictureSketchActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, WallpaperSearchActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, AbbreviationActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, DictionaryActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, MusicActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, GameSearchActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, QqPrivilegeActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, ExtractAudioActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, AtlasDouyinActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, AtlasKuaishouActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            CharSequence[] items = new CharSequence[] { };
            // Unlike the other list dialogs, the positive button here uses DialogChoiceListener,
            // built with the context and the integer 1.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(StringDecoder.decode(new byte[] { }, new byte[] { }),
                            new DialogChoiceListener(context, 1))
                    .setNegativeButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .setSingleChoiceItems(items, 0, null)
                    .create();
            dialog.setTitle(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, ShortVideoWebActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, ShortVideoActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, Rc4Activity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, MorseActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, Base64Activity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, WebCodeActivity.class);
        }
        // Two separate names in the list open WebCodeActivity. If both checks matched the same
        // call, the activity would be started twice, since the checks are independent.
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, WebCodeActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, SpecialActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, RandomArticleActivity.class);
        }
        // This branch runs only when the name matches and AppUtils.isNetworkInterfaceUp() returns
        // false. If either condition fails, the entry does nothing.
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))
                && !AppUtils.isNetworkInterfaceUp()) {
            // The loading dialog is shown before the request is built. Both callbacks below
            // dismiss AppUtils.loadingDialog, so the indicator is closed whether the request fails
            // or succeeds.
            AppUtils.showLoadingDialog(context);
            UrlRequestBuilder builder = HttpClientHolder.newRequest();
            builder.setUrl(StringDecoder.decode(new byte[] { }, new byte[] { }));
            // Besides the decoded URL, the request carries one header whose value is the device's
            // default WebView user agent, read from WebSettings.getDefaultUserAgent(context).
            builder.addHeader(StringDecoder.decode(new byte[] { }, new byte[] { }),
                    WebSettings.getDefaultUserAgent(context));
            builder.build().execute(new StringValueAdapter(1) {
                @Override
                public void onError(Exception e) {
                    // On failure, the loading dialog is dismissed and the exception is dropped, so
                    // the user sees no message for this case.
                    AppUtils.loadingDialog.dismiss();
                }
                @Override
                public void onSuccess(Object result, int code) {
                    // The result arrives as an Object and is cast to String. If the adapter ever
                    // delivered another type, this cast would throw, and the loading dialog would
                    // stay open because the dismiss call comes after it.
                    String text = (String) result;
                    AppUtils.loadingDialog.dismiss();
                    AppUtils.showMessageDialog(context,
                            StringDecoder.decode(new byte[] { }, new byte[] { }),
                            text);
                }
            });
        }
        // Same request-and-display flow as the entry above, with the same network condition,
        // differing only in the decoded name, URL, header name and dialog title.
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))
                && !AppUtils.isNetworkInterfaceUp()) {
            AppUtils.showLoadingDialog(context);
            UrlRequestBuilder builder = HttpClientHolder.newRequest();
            builder.setUrl(StringDecoder.decode(new byte[] { }, new byte[] { }));
            builder.addHeader(StringDecoder.decode(new byte[] { }, new byte[] { }),
                    WebSettings.getDefaultUserAgent(context));
            builder.build().execute(new StringValueAdapter(1) {
                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();
                }
                @Override
                public void onSuccess(Object result, int code) {
                    String text = (String) result;
                    AppUtils.loadingDialog.dismiss();
                    AppUtils.showMessageDialog(context,
                            StringDecoder.decode(new byte[] { }, new byte[] { }),
                            text);
                }
            });
        }
        // This builds the same numeric input dialog as the earlier edit entry. The only difference
        // is that the show listener is EditDialogShowListener2 instead of DialogShowListener.
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .setNegativeButton(StringDecoder.decode(new byte[] { }, new byte[] { }), null)
                    .create();
            dialog.setTitle(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.setMessage(StringDecoder.decode(new byte[] { }, new byte[] { }));
            dialog.setView(binding.getRoot());
            binding.textInputLayout.setHint(StringDecoder.decode(new byte[] { }, new byte[] { }));
            binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    binding.textInputLayout.setErrorEnabled(false);
                }
                @Override
                public void afterTextChanged(Editable s) {}
            });
            // As with the earlier edit dialog, the buttons have null listeners. This listener is
            // the only code given the dialog, the binding and the context once the dialog appears.
            dialog.setOnShowListener(new EditDialogShowListener2(dialog, binding, context));
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // Intent(String, Uri) creates an implicit intent, so the system picks the handler from
            // the decoded action and URI. The call is not wrapped in try/catch, so if no app can
            // handle it, ActivityNotFoundException escapes launchTool and the checks after this
            // one do not run.
            context.startActivity(new Intent(
                    StringDecoder.decode(new byte[] { }, new byte[] { }),
                    Uri.parse(StringDecoder.decode(new byte[] { }, new byte[] { }))));
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, MetalDetectingActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            ActivityStarter.start(context, PianoActivity.class);
        }
        if (toolName.equals(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
            // This is the last check. A name that matched nothing above leaves the method after
            // this block with no activity started and no dialog shown.
            ActivityStarter.start(context, DateCalculatorActivity.class);
        }
    }
}
