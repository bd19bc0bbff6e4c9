/*
 * Routes clicks from many screens through one View.OnClickListener class. Each instance pairs a
 * target object with an index, and onClick picks the static handler for that index and passes it
 * the target and the clicked view. Indexes 0 to 10 each map to one activity or fragment handler,
 * and any other value falls to HomeToolsFragment.onToolsClicked. The target is cast to the class
 * that matches the index, so a caller must build the listener with an object of that class or the
 * click throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.AvatarActivity;
import com.dranetor.jk.activity.DebugActivity;
import com.dranetor.jk.activity.HotSearchActivity;
import com.dranetor.jk.activity.MusicActivity;
import com.dranetor.jk.activity.PictureUrlActivity;
import com.dranetor.jk.activity.RandomArticleActivity;
import com.dranetor.jk.activity.TranslationActivity;
import com.dranetor.jk.activity.VideoSearchActivity;
import com.dranetor.jk.activity.VipActivity;
import com.dranetor.jk.fragment.HomeMeFragment;
import com.dranetor.jk.fragment.HomeToolsFragment;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the handler branch; it is final, so one instance always calls the same handler.
     */
    public final int index;
    public final Object target;

    public ActivityClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AppDetailsActivity.onDownloadClick((AppDetailsActivity) target, view);
                return;
            case 1:
                AvatarActivity.handleBackClick((AvatarActivity) target, view);
                return;
            case 2:
                DebugActivity.onDebugClick((DebugActivity) target, view);
                return;
            case 3:
                HotSearchActivity.onBackClick((HotSearchActivity) target, view);
                return;
            case 4:
                MusicActivity.onPlayClick((MusicActivity) target, view);
                return;
            case 5:
                PictureUrlActivity.onConvertClick((PictureUrlActivity) target, view);
                return;
            case 6:
                RandomArticleActivity.onBackClick((RandomArticleActivity) target, view);
                return;
            case 7:
                TranslationActivity.onTranslateClick((TranslationActivity) target, view);
                return;
            case 8:
                VideoSearchActivity.dispatchSearchClick((VideoSearchActivity) target, view);
                return;
            case 9:
                VipActivity.navigateBack((VipActivity) target, view);
                return;
            case 10:
                HomeMeFragment.openVip((HomeMeFragment) target, view);
                return;
            // Reached by 11 and by every other value not listed, negatives included, so a wrong
            // index fails with ClassCastException unless the target happens to be a
            // HomeToolsFragment.
            default:
                HomeToolsFragment.onToolsClicked((HomeToolsFragment) target, view);
                return;
        }
    }
}
