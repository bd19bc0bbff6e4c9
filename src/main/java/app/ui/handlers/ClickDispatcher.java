/*
 * A single click listener class serves many screens. The index chosen at construction selects
 * which screen's handler receives the click, and target is cast to that screen's type. If the
 * target's type does not match the index, the click throws ClassCastException, and only case 2
 * catches exceptions. Any index outside 0 to 12 falls to the default branch.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dranetor.jk.activity.FirstActivity;

import bytetext.StringDecoder;

/**
 * 统一的点击分派器：按 index 分流到不同页面的点击实现
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, and it selects the branch taken in onClick.
     */
    public final int index;
    /**
     * The object the click is forwarded to, whose runtime type must match the branch chosen by
     * index.
     */
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Case 0 calls onBackPressed on the target itself instead of passing it to a static
            // handler.
            case 0:
                ((com.dranetor.jk.DemoActivity) target).onBackPressed();
                return;
            case 1:
                com.dranetor.jk.activity.DateCalculatorActivity.onViewClick(((com.dranetor.jk.activity.DateCalculatorActivity) target), view);
                return;
            case 2:
                // 打开配置中的链接
                {
                    // Here target is a ConfigReply, and the intent is started from that object's
                    // activity field.
                    FirstActivity.ConfigReply listener = (FirstActivity.ConfigReply) target;
                    // Any exception thrown while building or starting the intent, such as no
                    // activity being able to handle it, is printed and the click is otherwise
                    // ignored.
                    try {
                        // The looked-up value from FirstActivity.config goes through
                        // String.valueOf, so a missing entry yields the text "null" rather than a
                        // null reference being passed to Uri.parse.
                        Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        intent.setData(uri);
                        listener.activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 3:
                com.dranetor.jk.activity.HistoryActivity.showDatePicker(((com.dranetor.jk.activity.HistoryActivity) target), view);
                return;
            case 4:
                com.dranetor.jk.activity.MorseActivity.onViewClick(((com.dranetor.jk.activity.MorseActivity) target), view);
                return;
            case 5:
                com.dranetor.jk.activity.PictureBlurActivity.onNavigateClick(((com.dranetor.jk.activity.PictureBlurActivity) target), view);
                return;
            case 6:
                com.dranetor.jk.activity.PictureHideActivity.onViewClick(((com.dranetor.jk.activity.PictureHideActivity) target), view);
                return;
            case 7:
                com.dranetor.jk.activity.PictureUrlActivity.onViewClick(((com.dranetor.jk.activity.PictureUrlActivity) target), view);
                return;
            case 8:
                com.dranetor.jk.activity.PlayerActivity.onCloseClicked(((com.dranetor.jk.activity.PlayerActivity) target), view);
                return;
            case 9:
                com.dranetor.jk.activity.ShortVideoWebActivity.onNavigationClicked(((com.dranetor.jk.activity.ShortVideoWebActivity) target), view);
                return;
            case 10:
                com.dranetor.jk.activity.ToolsActivity.dispatchFiveToggleClick(((com.dranetor.jk.activity.ToolsActivity) target), view);
                return;
            case 11:
                com.dranetor.jk.activity.VideoActivity.navigateBack(((com.dranetor.jk.activity.VideoActivity) target), view);
                return;
            case 12:
                com.dranetor.jk.activity.VideoWallpaperTwoActivity.onNavigateBackClick(((com.dranetor.jk.activity.VideoWallpaperTwoActivity) target), view);
                return;
            // Every other index, including negative ones, lands here and treats target as a
            // HomeMeFragment.
            default: {
                com.dranetor.jk.fragment.HomeMeFragment.openDownload(((com.dranetor.jk.fragment.HomeMeFragment) target), view);
                return;
            }
        }
    }
}
