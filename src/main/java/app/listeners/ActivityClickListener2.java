/*
 * Routes a view click to one of several screen handlers chosen by an integer tag, so one listener
 * class can serve many buttons. The constructor captures a receiver object and the tag. onClick
 * switches on the tag, casts the receiver to the type that case expects and calls that screen's
 * static handler with the clicked view. Tag 9 instead dismisses an AlertDialog. The receiver's
 * runtime type must match its tag, because the cast only happens at click time.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.BrowserActivity;
import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.LiveListActivity;
import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.RubbishActivity;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.activity.WallpaperOneActivity;
import com.dranetor.jk.fragment.HomeLanFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;

public final class ActivityClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 10 each have their own case, and every other value,
     * whether 11 or negative, falls to the HomeToolsFragment handler.
     */
    public final int clickType;
    /**
     * Receiver handed to the chosen handler; it is untyped, so a mismatch with clickType surfaces
     * as a ClassCastException on click, not at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0:
                BrowserActivity.onViewClick((BrowserActivity) this.target, v);
                return;
            case 1:
                GameSearchActivity.callSearchClick((GameSearchActivity) this.target, v);
                return;
            case 2:
                LiveListActivity.onBackClick((LiveListActivity) this.target, v);
                return;
            case 3:
                PictureClarityActivity.onViewClick((PictureClarityActivity) this.target, v);
                return;
            case 4:
                RubbishActivity.onQueryClick((RubbishActivity) this.target, v);
                return;
            case 5:
                SpecialActivity.handleClearClick((SpecialActivity) this.target, v);
                return;
            case 6:
                ToolsActivity.dispatchOneToggleClick((ToolsActivity) this.target, v);
                return;
            case 7:
                VideoWallpaperActivity.dispatchSetWallpaperClick((VideoWallpaperActivity) this.target, v);
                return;
            case 8:
                WallpaperOneActivity.navigateBack((WallpaperOneActivity) this.target, v);
                return;
            case 9:
                ((AlertDialog) this.target).dismiss();
                return;
            case 10:
                HomeLanFragment.showSearch((HomeLanFragment) this.target, v);
                return;
            default:
                HomeToolsFragment.onIptvClicked((HomeToolsFragment) this.target, v);
                return;
        }
    }

    /**
     * Arguments come as receiver then tag, the reverse of the field order.
     */
    public ActivityClickListener2(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }
}
