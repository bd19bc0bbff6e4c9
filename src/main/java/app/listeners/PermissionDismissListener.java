/*
 * Click listener for back, copy, dismiss and navigation buttons across many screens. The kind
 * chosen at construction selects the action, and target is cast to the type that action expects.
 * Most cases delegate to a static handler on the owning activity or fragment; kinds 11 and 15 act
 * directly.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.LivePlayActivity;
import com.dranetor.jk.activity.NewsActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.fragment.HomeToolsFragment;

import app.dialog.DialogFactory;
import app.trace.NetworkUtils;
import bytetext.StringDecoder;

public final class PermissionDismissListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The arguments are (target, kind); a mismatch only fails when the button is tapped.
     */
    public PermissionDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                LivePlayActivity.finishOnClick((LivePlayActivity) target, view);
                return;
            case 4:
                NewsActivity.navigateBack((NewsActivity) target, view);
                return;
            case 9:
                PictureWaterActivity.onColorPickerClicked((PictureWaterActivity) target, view);
                return;
            // Here target is never cast, only concatenated, so any object works; its text form is
            // appended to a decoded prefix and passed to NetworkUtils.findMatch.
            case 11:
                // Copies the parsed video address to the clipboard
                ((ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                NetworkUtils.findMatch(StringDecoder.decode(new byte[]{}, new byte[]{}) + target)));
                // A notice is shown after the clipboard has been set.
                DialogFactory.create(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                return;
            case 12:
                SpecialActivity.handleCopyClick((SpecialActivity) target, view);
                return;
            case 13:
                ToolsActivity.dispatchThreeToggleClick((ToolsActivity) target, view);
                return;
            case 14:
                WallpaperSearchActivity.dispatchBackClick((WallpaperSearchActivity) target, view);
                return;
            // Kind 15 expects the dialog itself as target and simply closes it.
            case 15:
                ((AlertDialog) target).dismiss();
                return;
            // Every unlisted kind, including 1, 2, 5 to 8 and 10, treats target as a
            // HomeToolsFragment.
            default:
                HomeToolsFragment.onVipClicked((HomeToolsFragment) target, view);
                return;
        }
    }
}
