/*
 * Fans out button clicks for many screens from one listener class. The constructor stores a target
 * and an index, and onClick switches on the index, casts the target to the type that branch needs
 * and calls that screen's static click handler with the view. Two branches expect something other
 * than a screen: index 10 expects an ActivityResultLauncher, and index 13 expects a plain
 * AlertDialog, which it closes directly. Any index outside 0 to 13 goes to
 * HomeToolsFragment.onMusicClicked.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.dranetor.jk.activity.DownloadActivity;
import com.dranetor.jk.activity.FontSizeActivity;
import com.dranetor.jk.activity.InformDetailsActivity;
import com.dranetor.jk.activity.LedActivity;
import com.dranetor.jk.activity.MusicActivity;
import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.PictureSketchActivity;
import com.dranetor.jk.activity.Rc4Activity;
import com.dranetor.jk.activity.SearchToolActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.TranslationActivity;
import com.dranetor.jk.activity.WebActivity;
import com.dranetor.jk.fragment.HomeToolsFragment;

public final class GenericClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Its runtime class must match the index, for example a MusicActivity for 4 or a WebActivity
     * for 12; the cast only happens when the view is clicked.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                DownloadActivity.onNavigationClick((DownloadActivity) target, view);
                return;
            case 1:
                FontSizeActivity.onResetFontScaleClick((FontSizeActivity) target, view);
                return;
            case 2:
                InformDetailsActivity.onBackClick((InformDetailsActivity) target, view);
                return;
            case 3:
                LedActivity.onBackClick((LedActivity) target, view);
                return;
            case 4:
                MusicActivity.onActionClick((MusicActivity) target, view);
                return;
            case 5:
                PictureColorActivity.onColorClick((PictureColorActivity) target,view);
                return;
            case 6:
                PictureGreyActivity.onGreyClick((PictureGreyActivity) target, view);
                return;
            case 7:
                PictureSketchActivity.onSketchClick((PictureSketchActivity) target, view);
                return;
            case 8:
                Rc4Activity.onBackClick((Rc4Activity) target, view);
                return;
            case 9:
                SearchToolActivity.onNavigationClick((SearchToolActivity) target, view);
                return;
            case 10:
                // Unlike the neighbouring branches, the target here must be the launcher itself
                // rather than a TestActivity, because the handler takes the launcher.
                TestActivity.launchFirstImagePicker((ActivityResultLauncher) target, view);
                return;
            case 11:
                TranslationActivity.onActionClick((TranslationActivity) target, view);
                return;
            case 12:
                WebActivity.onOpenClick((WebActivity) target, view);
                return;
            // Handled inline: closing the dialog needs nothing but the dialog, so no helper is
            // called and the view is ignored.
            case 13:
                ((AlertDialog) target).dismiss();
                return;
            // Catches every value other than 0 to 13, negatives included, so the target must then
            // be a HomeToolsFragment.
            default:
                HomeToolsFragment.onMusicClicked((HomeToolsFragment) target, view);
                return;
        }
    }

    /**
     * This is the only constructor even though it is declared after onClick. Nothing checks that
     * the target fits the index, so a mismatch only shows when the view is clicked.
     */
    public GenericClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }
}
