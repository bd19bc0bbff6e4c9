/*
 * Routes list item clicks and load-more events to an activity held as an untyped target, and kind
 * picks the click behaviour. Kind 3 opens a save-file dialog built from the clicked item's map and
 * from strings returned by StringDecoder. Every other kind starts AppDetailsActivity with the
 * item's map attached as intent extras. onLoadMore ignores kind and always casts the target to
 * WallpaperSearchActivity, so each instance needs a target that matches the callbacks it is
 * registered for.
 */
package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.IntentExtraHelper;
import androidx.concurrent.futures.MapOutline;
import androidx.concurrent.futures.UrlUtils;

import bytetext.StringDecoder;


import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.AtlasDouyinActivity;
import com.dranetor.jk.activity.SearchActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.base.BaseAdapter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class CallbackAdapter implements BaseAdapter.ItemClickListener, OnLoadMoreListener {
    public final int kind;
    /**
     * Its runtime class must match the cast used by whichever callback fires, or that callback
     * throws ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshKernel) {
        WallpaperSearchActivity.dispatchLoadMore((WallpaperSearchActivity) this.target, refreshKernel);
    }

    @Override
    public final void onItemClick(View itemView, Object item, int position) {
        switch (this.kind) {
            case 3:
                // Kind 3 expects the target to be this activity and the item to be a HashMap; the
                // dialog is shown on the activity's context field.
                AtlasDouyinActivity atlasDouyinActivity = (AtlasDouyinActivity) this.target;
                HashMap parameterMap = (HashMap) item;
                String firstPart = StringDecoder.decode(new byte[]{}, new byte[]{});
                String secondPart = StringDecoder.decode(new byte[]{}, new byte[]{});
                String mapText = MapOutline.decodedValue(new byte[]{}, new byte[]{}, parameterMap);
                // The last argument joins a StringDecoder prefix with the current time formatted
                // by a SimpleDateFormat pattern from StringDecoder, so it changes from one click
                // to the next.
                AppUtils.showSaveFileDialog(atlasDouyinActivity.context, firstPart, secondPart, mapText, StringDecoder.decode(new byte[]{}, new byte[]{}), UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()))));
                return;
            default:
                SearchActivity searchListener = (SearchActivity) this.target;
                HashMap itemMap = (HashMap) item;
                // A null target throws here, before the Intent is built.
                Objects.requireNonNull(searchListener);
                Intent intent = new Intent(searchListener, AppDetailsActivity.class);
                // The helper receives the item map, the intent and a key from StringDecoder, so
                // the extras are in place before startActivity runs.
                IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, itemMap, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                searchListener.startActivity(intent);
                return;
        }
    }
}
