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

    public final int clickType;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0:
                BrowserActivity.onViewClick((BrowserActivity) this.target, v);
                return;
            case 1:
                GameSearchActivity.onSearchClick((GameSearchActivity) this.target, v);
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
                ToolsActivity.onOneToggleClick((ToolsActivity) this.target, v);
                return;
            case 7:
                VideoWallpaperActivity.handleSetWallpaperClick((VideoWallpaperActivity) this.target, v);
                return;
            case 8:
                WallpaperOneActivity.onViewClick((WallpaperOneActivity) this.target, v);
                return;
            case 9:
                ((AlertDialog) this.target).dismiss();
                return;
            case 10:
                HomeLanFragment.onViewClick((HomeLanFragment) this.target, v);
                return;
            default:
                HomeToolsFragment.openIptvActivity((HomeToolsFragment) this.target, v);
                return;
        }
    }

    public ActivityClickListener2(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }
}
