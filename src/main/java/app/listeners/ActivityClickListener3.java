/*
 * Routes a view click by the integer kind fixed at construction. Thirteen kinds forward the target
 * and view to static handlers on activities or fragments. Kind 3 does its work inline: it checks
 * two saved preference strings and either opens the login screen or builds a multipart request.
 * Any other kind updates a BubbleTabBar's selection. Each case casts the stored target to the
 * class it expects, so a listener built with a mismatched target only fails, with
 * ClassCastException, on its first click.
 */
package app.listeners;

import com.dranetor.jk.activity.AbbreviationActivity;
import com.dranetor.jk.activity.AtlasKuaishouActivity;
import com.dranetor.jk.activity.DateCalculatorActivity;
import com.dranetor.jk.activity.LoginActivity;
import com.dranetor.jk.activity.MainActivity;
import com.dranetor.jk.activity.MorseActivity;
import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.QqPrivilegeActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.VideoDetailsActivity;
import com.dranetor.jk.fragment.HomeMeFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;

import io.ak1.Bubble;

import app.net.http.HttpCall;
import app.net.http.MultipartBody;

public final class ActivityClickListener3 implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * kind and target must be paired: kinds 0 to 13 each expect one specific activity, fragment or
     * FirstActivity.ConfigReply, and every other value expects a BubbleTabBar.
     */
    public ActivityClickListener3 (Object target, int kind) { this.kind = kind; this.target = target; }
    @Override public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                AbbreviationActivity.onNavigationClick((com.dranetor.jk.activity.AbbreviationActivity) target, view);
                break;
            case 1:
                AtlasKuaishouActivity.handleBackClick((com.dranetor.jk.activity.AtlasKuaishouActivity) target, view);
                break;
            case 2:
                DateCalculatorActivity.onCalculateClick((com.dranetor.jk.activity.DateCalculatorActivity) target, view);
                break;
            // The target here is a FirstActivity.ConfigReply, and all further work goes through
            // its activity field.
            case 3: com.dranetor.jk.activity.FirstActivity.ConfigReply reply = (com.dranetor.jk.activity.FirstActivity.ConfigReply) target;
                    // The timer is cancelled before either branch runs, so it stops whether the
                    // click leads to login or to the request.
                    reply.activity.timer.cancel();
                    // Each lookup defaults to an empty string when the key is absent; only when
                    // both stored values are empty does the click open LoginActivity.
                    if (reply.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), android.content.Context.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "").equals("") && reply.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), android.content.Context.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "").equals("")) {
                        reply.activity.startActivity(new android.content.Intent(reply.activity, LoginActivity.class));
                    } else {
                        android.content.Context context = reply.activity.context;
                        if (!app.util.AppUtils.isNetworkInterfaceUp()) {
                                java.util.ArrayList list = new java.util.ArrayList<>();
                                String uploadUrl = bytetext.StringDecoder.decode(new byte[]{}, new byte[]{});
                                String fileKey = bytetext.StringDecoder.decode(new byte[]{}, new byte[]{});
                                // The first form value is built by UrlUtils.concat from a stored
                                // preference string, so it is recomputed from saved data on every
                                // click.
                                String authcode = androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder().append(reply.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), android.content.Context.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
                                // LinkedHashMap keeps insertion order, so iterating the form
                                // yields the fileKey entry first and the second preference entry
                                // after it.
                                java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
                                form.put(fileKey, authcode);
                                form.put(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), reply.activity.getSharedPreferences(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), android.content.Context.MODE_PRIVATE).getString(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                        MultipartBody body = new MultipartBody(uploadUrl, form, null, list);
                                        HttpCall call = new HttpCall(body);
                                        // The reply is handed to FirstLaunchCallback, so the
                                        // result of the enqueued call can reach the same activity;
                                        // this method does not wait for it.
                                        call.enqueue(new com.dranetor.jk.activity.FirstLaunchCallback(reply));
                        }
                    }
                break;
            case 4:
                LoginActivity.finishOnClick((com.dranetor.jk.activity.LoginActivity) target, view);
                break;
            case 5:
                MorseActivity.onMorseClick((com.dranetor.jk.activity.MorseActivity) target, view);
                break;
            case 6:
                PictureCompressActivity.onCompressClick((com.dranetor.jk.activity.PictureCompressActivity) target, view);
                break;
            case 7:
                PictureNineActivity.onSplitClick((com.dranetor.jk.activity.PictureNineActivity) target, view);
                break;
            case 8:
                QqPrivilegeActivity.onBackClick((com.dranetor.jk.activity.QqPrivilegeActivity) target, view);
                break;
            case 9:
                TestActivity.onNavigateBack((com.dranetor.jk.activity.TestActivity) target, view);
                break;
            case 10:
                ToolsActivity.dispatchSixToggleClick((com.dranetor.jk.activity.ToolsActivity) target, view);
                break;
            case 11:
                VideoDetailsActivity.onNavigationClick((com.dranetor.jk.activity.VideoDetailsActivity) target, view);
                break;
            case 12:
                HomeMeFragment.openBrowser((com.dranetor.jk.fragment.HomeMeFragment) target, view);
                break;
            case 13:
                HomeToolsFragment.onHoroscopeClicked((com.dranetor.jk.fragment.HomeToolsFragment) target, view);
                break;
            // Every kind outside 0 to 13, negatives included, lands here and needs target to be a
            // BubbleTabBar and the clicked view to be a Bubble.
            default: io.ak1.BubbleTabBar view2 = (io.ak1.BubbleTabBar) target;
                    int toUnselect = view.getId();
                    // The toggle runs only when a different bubble is already selected. With
                    // selected id 5 and a click on id 7, bubble 7 flips its selected state and
                    // bubble 5 is cleared; clicking 7 again skips this block.
                    if (view2.selectedBubble != null && view2.selectedBubble.getId() != toUnselect) {
                        Bubble deselect = (Bubble) view;
                        deselect.setSelected(!deselect.isSelected());
                        deselect = view2.selectedBubble;
                        deselect.setSelected(false);
                    }
                    // The clicked bubble becomes selectedBubble even when none was selected
                    // before, so the field names the last bubble clicked.
                    view2.selectedBubble = (Bubble) view;
                    // The listener is optional; when set, it gets the clicked bubble's id on every
                    // click, including repeat clicks on the same bubble.
                    if (view2.bubbleListener != null)
                        view2.bubbleListener.onBubbleClick(view2.selectedBubble.getId());
                break;
        }
    }
}
