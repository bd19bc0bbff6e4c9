/*
 * Maps click indexes to static handlers spread over many activities and two home fragments, so one
 * listener class can be attached to many buttons. Each instance stores a target and an index, and
 * onClick casts the target to the class the index selects and passes it along with the clicked
 * view. Index 12 instead treats the target as an AlertDialog and dismisses it inline. Every value
 * outside 0 to 13 lands on HomeToolsFragment.onShortVideoClicked.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.Base64Activity;
import com.dranetor.jk.activity.CompassActivity;
import com.dranetor.jk.activity.LevelActivity;
import com.dranetor.jk.activity.PictureHideActivity;
import com.dranetor.jk.activity.PictureTextActivity;
import com.dranetor.jk.activity.RubbishActivity;
import com.dranetor.jk.activity.ShortVideoActivity;
import com.dranetor.jk.activity.SpecialActivity;
import com.dranetor.jk.activity.ToolsActivity;
import com.dranetor.jk.activity.TranslationActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.activity.YellowActivity;
import com.dranetor.jk.fragment.HomeThreeFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;

public final class HomeToolsClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Its runtime class must match the branch chosen by index, for example a TranslationActivity
     * for 9 or a VipActivity for 10; a wrong pairing fails with ClassCastException on click.
     */
    public final Object target;

    public HomeToolsClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                Base64Activity.handleCopyClick((Base64Activity) target, view);
                return;
            case 1:
                CompassActivity.onBackClick((CompassActivity) target, view);
                return;
            case 2:
                LevelActivity.onBackClick((LevelActivity) target, view);
                return;
            case 3:
                PictureHideActivity.onHideClick((PictureHideActivity) target, view);
                return;
            case 4:
                PictureTextActivity.onTextClick((PictureTextActivity) target, view);
                return;
            case 5:
                RubbishActivity.onBackClick((RubbishActivity) target, view);
                return;
            case 6:
                ShortVideoActivity.onEndIconClick((ShortVideoActivity) target, view);
                return;
            case 7:
                SpecialActivity.handleBackClick((SpecialActivity) target, view);
                return;
            case 8:
                ToolsActivity.dispatchBackClick((ToolsActivity) target, view);
                return;
            case 9:
                TranslationActivity.onSwapClick((TranslationActivity) target, view);
                return;
            case 10:
                VipActivity.openBrowser((VipActivity) target, view);
                return;
            case 11:
                YellowActivity.handleBackClick((YellowActivity) target, view);
                return;
            // The view is unused here; only the dialog held as the target is closed.
            case 12:
                ((AlertDialog) target).dismiss();
                return;
            case 13:
                HomeThreeFragment.openConfigLink((HomeThreeFragment) target, view);
                return;
            // Default branch, taken by any index other than 0 to 13, including negatives.
            default:
                HomeToolsFragment.onShortVideoClicked((HomeToolsFragment) target, view);
                return;
        }
    }
}
