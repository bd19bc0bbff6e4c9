package app.media;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.dranetor.jk.activity.GameSearchActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.base.BaseAdapter;

import java.util.HashMap;

/** kind 6: a tap on a game of GameSearchActivity; 8: the video picked in VideoWallpaperActivity. */
public final class TranslationListener implements BaseAdapter.ItemClickListener, ActivityResultCallback<Uri> {
    public final int kind;
    public final Object target;

    public TranslationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        GameSearchActivity.callItemClick((GameSearchActivity) target, view, (HashMap) item, position);
    }

    @Override
    public final void onActivityResult(Uri uri) {
        VideoWallpaperActivity.dispatchVideoPicked((VideoWallpaperActivity) target, uri);
    }
}
