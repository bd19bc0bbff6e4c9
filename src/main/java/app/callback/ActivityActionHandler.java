/*
 * Adapts one target object to four Android callback interfaces. It forwards tab setup, toolbar
 * menu clicks and picture-pick results to static methods of the owning screens, and turns adapter
 * item clicks into activity launches. Each callback casts the shared target to the type it needs,
 * so an instance works only for the callback that matches the object it was built with.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.IptvActivity;
import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.PlayerActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.HomeOneFragment;
import com.dranetor.jk.fragment.HomeTwoFragment;

import java.util.HashMap;
import java.util.List;

import bytetext.StringDecoder;

public final class ActivityActionHandler implements BaseAdapter.ItemClickListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener {
    /**
     * Selects the item-click branch: 1 opens another app-details screen, and any other value opens
     * the player for a channel.
     */
    public final int kind;
    /**
     * Cast anew by each callback to a tab title list, a HomeTwoFragment, a related-apps callback,
     * a channel list reply or a PictureClarityActivity; a mismatched target throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeOneFragment.setTabTitle((List) target, tab, position);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return HomeTwoFragment.callMenuItemClick((HomeTwoFragment) target, menuItem);
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        switch (kind) {
            case 1: {
                AppDetailsActivity.RelatedAppsCallback owner = (AppDetailsActivity.RelatedAppsCallback) target;
                HashMap map = (HashMap) item;
                // Explicit intent for AppDetailsActivity, started from the owner's activity; the
                // clicked row map supplies the extra under a decoded key.
                Intent intent = new Intent(owner.activity, AppDetailsActivity.class);
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, key);
                owner.activity.startActivity(intent);
                return;
            }
            default: {
                IptvActivity.ChannelListReply owner = (IptvActivity.ChannelListReply) target;
                HashMap map = (HashMap) item;
                // The class is set only after the extras are added; two values from the clicked
                // row and a true flag travel to PlayerActivity.
                Intent intent = new Intent();
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, key);
                String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, secondKey);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                intent.setClass(owner.activity.context, PlayerActivity.class);
                owner.activity.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is cast to Uri, so the launcher registered with this handler must
        // deliver a Uri.
        PictureClarityActivity.onPicturePicked((PictureClarityActivity) target, (Uri) obj);
    }

    /**
     * The same kind and target pair decides which cast every callback performs, so both must match
     * the interface this instance is registered for.
     */
    public ActivityActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
