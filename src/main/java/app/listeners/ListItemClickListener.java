/*
 * Opens the next screen when an entry in the app list is tapped. The tapped item is a HashMap. A
 * string drawn from it through MapOutline.decodedValue is tested for a marker: a match opens
 * LanFloderActivity, and anything else opens LanAppDetailsActivity. Both paths build an address
 * from a prefix, a piece cut from the host activity's url by AppUtils.extractBetween, and a field
 * of the item. Both also pass on the position captured at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dranetor.jk.activity.LanAppListCallback;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.LanFloderActivity;
import com.dranetor.jk.base.BaseAdapter;

import java.util.HashMap;
import java.util.Objects;

import app.util.AppUtils;
import bytetext.StringDecoder;

/** 处理应用列表条目点击跳转。 */
public final class ListItemClickListener implements BaseAdapter.ItemClickListener {

    /**
     * Gives access to the hosting activity through its owner field, for its url and listmap and
     * for starting the next screen.
     */
    public final LanAppListCallback callback;
    /**
     * Fixed when the listener is created, and independent of the position later passed to
     * onItemClick.
     */
    public final int position;

    public ListItemClickListener(LanAppListCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onItemClick(View anchor, Object item, int selectedPosition) {
        LanAppListCallback host = this.callback;
        int itemPosition = this.position;
        HashMap entry = (HashMap) item;
        Objects.requireNonNull(host);

        // A contains test, so the marker may appear anywhere in the derived string.
        if (androidx.concurrent.futures.MapOutline.decodedValue(new byte[] {}, new byte[] {}, entry).contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            Intent folderIntent = new Intent(host.owner.activity, LanFloderActivity.class);
            folderIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + AppUtils.extractBetween(host.owner.activity.url, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + entry.get(StringDecoder.decode(new byte[] {}, new byte[] {})));
            folderIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), itemPosition);
            host.owner.activity.startActivity(folderIntent);
            // Returning here keeps a folder entry from also opening the details screen.
            return;
        }

        Intent detailsIntent = new Intent(host.owner.activity, LanAppDetailsActivity.class);
        // The same derived string, with every occurrence of a decoded fragment removed, becomes
        // the first details extra.
        detailsIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}),
                androidx.concurrent.futures.MapOutline.decodedValue(new byte[] {}, new byte[] {}, entry).replace(StringDecoder.decode(new byte[] {}, new byte[] {}), ""));
        String firstKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        // Two further extras are filled through IntentExtraHelper from the item and the given key.
        androidx.activity.result.IntentExtraHelper.putExtra(new byte[] {}, new byte[] {}, entry, detailsIntent, firstKey);
        String secondKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        androidx.activity.result.IntentExtraHelper.putExtra(new byte[] {}, new byte[] {}, entry, detailsIntent, secondKey);
        detailsIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + entry.get(StringDecoder.decode(new byte[] {}, new byte[] {})));
        // Unlike the other extras, this one looks the row up again in the activity's listmap by
        // selectedPosition. That index must be within listmap's range, or get throws
        // IndexOutOfBoundsException.
        detailsIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + AppUtils.extractBetween(host.owner.activity.url, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + ((HashMap) host.owner.activity.listmap.get(selectedPosition)).get(StringDecoder.decode(new byte[] {}, new byte[] {})));
        // Same captured position as in the folder branch.
        detailsIntent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), itemPosition);
        host.owner.activity.startActivity(detailsIntent);
    }
}
