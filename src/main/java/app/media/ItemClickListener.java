/*
 * Opens a details screen for a tapped list row by copying values from the row's map into intent
 * extras. The kind selects both the screen and how many values are copied.
 */
package app.media;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.IntentExtraHelper;

import com.dranetor.jk.activity.InformDetailsActivity;
import com.dranetor.jk.activity.WallpaperTwoActivity;
import com.dranetor.jk.base.BaseAdapter;

import java.util.Map;

import bytetext.StringDecoder;

/** A tap on a list row: kind 3 opens a notice of InformListFragment, kind 4 a wallpaper category of WallpaperOneActivity. */
public final class ItemClickListener implements BaseAdapter.ItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // Each row item must be a Map; other item types fail here.
        Map map = (Map) item;
        Intent intent;
        // Kind 3 opens InformDetailsActivity with one extra; every other kind opens
        // WallpaperTwoActivity with two.
        switch (kind) {
            case 3:
                intent = new Intent(view.getContext(), InformDetailsActivity.class);
                IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                intent = new Intent(view.getContext(), WallpaperTwoActivity.class);
                IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        // The activity is started from the tapped view's context, not from target.
        view.getContext().startActivity(intent);
    }
}
