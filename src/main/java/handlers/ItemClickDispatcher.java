/*
 * Adapter item-click listener that passes every tap to VideoDetailsActivity.onListItemClick,
 * together with the activity it was built with, the view, the item cast to a map and its position.
 */
package handlers;

import android.view.View;

import com.dranetor.jk.activity.VideoDetailsActivity;
import com.dranetor.jk.base.BaseAdapter;

import java.util.HashMap;

/** A tap on an episode of VideoDetailsActivity. */
public final class ItemClickDispatcher implements BaseAdapter.ItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        VideoDetailsActivity.onListItemClick((VideoDetailsActivity) target, view, (HashMap<String, Object>) item, position);
    }
}
