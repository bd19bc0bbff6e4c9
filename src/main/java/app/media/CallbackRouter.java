/*
 * Routes several unrelated UI callbacks through one class, picking the body to run from the route
 * number given at construction and casting the stored target to the type that body needs. Item
 * clicks switch on route: route 2 exports an image, route 3 opens a link, a subfolder or a details
 * screen, route 6 shows a save dialog, and every other value starts the player. The RxJava/value
 * consumer path and the activity-result path ignore route entirely. A target of the wrong type for
 * the callback that fires fails with ClassCastException.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;

import bytetext.StringDecoder;

import com.dranetor.jk.activity.IconSearchActivity;
import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.LanFloderActivity;
import com.dranetor.jk.activity.PlayerActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.WallpaperTwoActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.VideoListFragment;

import util.function.ValueConsumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import com.google.gson.Gson;


/**
 * One instance can be handed to an adapter, an RxJava subscription or an activity-result launcher.
 * Only onItemClick reads route.
 */
public final class CallbackRouter implements BaseAdapter.ItemClickListener, ValueConsumer, io.reactivex.functions.Consumer, ActivityResultCallback {

    // Selects which of the bundled callback bodies this instance runs.
    public final int route;

    /**
     * Held as Object and cast on each call: IconSearchActivity, LanFloderActivity,
     * WallpaperTwoActivity or VideoListFragment.FirstPageReply for item clicks,
     * ShortVideoWebActivity for accept, TestActivity for activity results.
     */
    public final Object target;

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        // Routes 0, 1, 4, 5 and any other unlisted value all reach the default player branch.
        switch (this.route) {
            case 2:
                ((IconSearchActivity) this.target).ExportImage((HashMap) obj);
                return;
            case 3:
                // Route 3 has three exclusive outcomes, tested in order: an external action
                // intent, a nested folder screen, or the app-details screen.
                LanFloderActivity folderOwner = (LanFloderActivity) this.target;
                // Both halves read the same decoded map value: it must equal one string and must
                // not contain another before the intent branch is taken.
                if (androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, (HashMap) obj).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, (HashMap) obj).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Uri uriId = Uri.parse(String.valueOf(((HashMap) obj).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        intent.setData(uriId);
                        folderOwner.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Opens another LanFloderActivity, so folders nest by stacking screens of the same
                // class.
                if (androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, (HashMap) obj).contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Intent intent2 = new Intent(folderOwner.context, com.dranetor.jk.activity.LanFloderActivity.class);
                    // The child path is the part of the current screen's string extra between two
                    // markers, plus a separator, plus the clicked entry, so each level extends its
                    // parent's path.
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(folderOwner.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) obj).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // The int extra is forwarded unchanged, falling back to 0 when the current
                    // intent lacks it.
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folderOwner.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, (HashMap) obj, intent2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    folderOwner.startActivity(intent2);
                    return;
                }
                Intent intent3 = new Intent(folderOwner.context, com.dranetor.jk.activity.LanAppDetailsActivity.class);
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, (HashMap) obj).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, (HashMap) obj, intent3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, (HashMap) obj, intent3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) obj).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // This entry is read by position from listmap rather than from obj, so i must be a
                // valid index into listmap or the call throws.
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(folderOwner.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) folderOwner.listmap.get(i)).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The whole folder list goes along as a Gson JSON string, so the details screen
                // receives every sibling entry, not only the clicked one.
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(folderOwner.list));
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), folderOwner.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                folderOwner.startActivity(intent3);
                return;
            case 6:
                WallpaperTwoActivity wallpaperListener = (WallpaperTwoActivity) this.target;
                // The suggested file name is a prefix plus the current time in a SimpleDateFormat
                // pattern, so each click gets a name stamped with its own time.
                AppUtils.showSaveFileDialog(wallpaperListener.context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, (HashMap) obj), StringDecoder.decode(new byte[]{}, new byte[]{}), androidx.concurrent.futures.UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()))));
                return;
            default:
                // The player gets extras from two maps: the fragment's listmap entry at position i
                // and the clicked object itself.
                VideoListFragment.FirstPageReply videoListener = (VideoListFragment.FirstPageReply) this.target;
                Intent intent4 = new Intent();
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, (HashMap) videoListener.outer.listmap.get(i), intent4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, (HashMap) obj, intent4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A boolean extra is fixed to false for every launch from this list.
                intent4.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                intent4.setClass(videoListener.outer.context, com.dranetor.jk.activity.PlayerActivity.class);
                videoListener.outer.startActivity(intent4);
                return;
        }
    }

    /**
     * Arguments come in the order target, then route, and both are fixed for the instance's
     * lifetime.
     */
    public CallbackRouter(Object obj, int i) {
        this.route = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores route and expects each emitted value to be a String, which goes straight to the
        // web activity's loader.
        ShortVideoWebActivity.loadUrlInWebView((ShortVideoWebActivity) this.target, (String) obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ignores route and expects the result to be a Uri, as an image-picking contract delivers.
        TestActivity.setFirstImage((TestActivity) this.target, (Uri) obj);
    }
}
