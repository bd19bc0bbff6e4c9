/*
 * Click listener that sends taps either to SearchActivity or to WallpaperSearchActivity, depending
 * on the kind given at construction.
 */
package app.clicks;

import android.view.View;

import com.dranetor.jk.activity.SearchActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 8 goes to SearchActivity; every other value treats target as a
        // WallpaperSearchActivity.
        switch (kind) {
            case 8:
                SearchActivity.onSearchClick((SearchActivity) target, view);
                return;
            default:
                WallpaperSearchActivity.dispatchSearchClick((WallpaperSearchActivity) target, view);
                return;
        }
    }
}
