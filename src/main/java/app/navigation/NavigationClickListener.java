package app.navigation;

import android.view.View;

import com.dranetor.jk.activity.Base64Activity;
import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.activity.Rc4Activity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.fragment.HomeToolsFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                Base64Activity.handleEncodeClick((Base64Activity) target, view);
                return;
            case 3:
                GameSearchActivity.callBackClick((GameSearchActivity) target, view);
                return;
            case 8:
                PictureWaterActivity.onNavigateBack((PictureWaterActivity) target, view);
                return;
            case 9:
                Rc4Activity.onCopyClick((Rc4Activity) target, view);
                return;
            case 13:
                VipActivity.selectThree((VipActivity) target, view);
                return;
            default:
                HomeToolsFragment.onWallpaperClicked((HomeToolsFragment) target, view);
                return;
        }
    }
}
