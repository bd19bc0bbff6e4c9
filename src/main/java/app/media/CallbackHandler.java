/*
 * Routes activity results, list item clicks, web view URL checks and load-more events to the
 * screen object held in target, and the int type picks which screen and branch apply. A handler is
 * built once with a target and a type. Each callback casts target to the class its branch expects,
 * so a target that does not match its type fails with ClassCastException only when the callback
 * fires. Item clicks do most of the work: they read values from the clicked HashMap row and either
 * open a save dialog or build and launch an Intent.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.dranetor.jk.activity.LanAppDetailsActivity;
import com.dranetor.jk.activity.LanFloderActivity;
import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureUrlActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.VideoWallpaperTwoActivity;
import com.dranetor.jk.activity.WallpaperSearchActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.LanAppListFragment;
import com.dranetor.jk.widget.KWebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.util.AppUtils;
import bytetext.StringDecoder;
import app.util.StringValueAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class CallbackHandler implements ActivityResultCallback, BaseAdapter.ItemClickListener, KWebView.HtmlCallback, OnLoadMoreListener {

    /**
     * The screen object every callback forwards to; it is cast per branch, so its runtime class
     * must match the branch that type selects.
     */
    public final Object target;
    /**
     * In onActivityResult, 5 selects the blur picker and any other value the URL picker; in
     * onItemClick, 10 selects wallpaper search and any other value the app-list fragment;
     * onLoadMore and shouldHandle ignore it.
     */
    public final int type;

    public CallbackHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A null result passes the Uri cast unchanged, so the target method receives null rather
        // than this method failing.
        switch (this.type) {
            case 5: {
                PictureBlurActivity.onImageSelected((PictureBlurActivity) target, (Uri) obj);
                return;
            }
            default: {
                PictureUrlActivity.onImageUrl((PictureUrlActivity) target, (Uri) obj);
                return;
            }
        }
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        switch (this.type) {
            case 10: {
                WallpaperSearchActivity searchCallback = (WallpaperSearchActivity) target;
                HashMap item = (HashMap) obj;
                Context context = searchCallback.context;
                String text = StringDecoder.decode(new byte[]{}, new byte[]{});
                String extraText = StringDecoder.decode(new byte[]{}, new byte[]{});
                String itemValue = androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{},
                        new byte[]{}, item);
                String detailText = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // The suggested file name is a decoded prefix followed by the current time,
                // formatted with a decoded pattern in the default locale, so each save is stamped
                // with the moment of the click.
                StringBuilder nameBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()));
                // The last argument comes from UrlUtils.concat applied to the name builder; the
                // other arguments are decoded labels plus one value looked up from the clicked
                // row.
                AppUtils.showSaveFileDialog(context, text, extraText, itemValue, detailText,
                        androidx.concurrent.futures.UrlUtils.concat(new byte[]{},
                        new byte[]{}, nameBuilder));
                return;
            }
            default: {
                LanAppListFragment fragment = (LanAppListFragment) target;
                HashMap item = (HashMap) obj;
                // Throws NullPointerException at once if the handler was built with a null target,
                // since every later step reads fields of the fragment.
                Objects.requireNonNull(fragment);
                // The direct launch happens only when the row's decoded value equals one string
                // exactly and also lacks a second substring; every other row goes to the folder or
                // details screen below.
                if (androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{},
                        new byte[]{}, item)
                        .equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        && !androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{},
                        new byte[]{}, item)
                        .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Launch errors, such as no activity matching the action, are caught and
                    // printed, so the click does nothing instead of crashing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // String.valueOf turns a missing map entry into the text "null" rather
                        // than throwing, and that text is what gets parsed as the Uri.
                        intent.setData(Uri.parse(String.valueOf(item.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent;
                    String positionKey;
                    // Rows whose value contains the decoded marker open the folder screen; all
                    // others open the details screen.
                    if (androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{},
                            new byte[]{}, item)
                            .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        intent = new Intent(fragment.requireContext(), LanFloderActivity.class);
                        String extraKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, item, intent, extraKey);
                        String linkKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String linkPrefix = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        FragmentActivity activity = fragment.context;
                        // The link extra joins four parts in order: a decoded prefix, the part of
                        // fragment.str between two decoded delimiters, a decoded separator, and
                        // one value from the clicked row.
                        intent.putExtra(linkKey,
                                linkPrefix + AppUtils.extractBetween(fragment.str,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + item.get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        // Each branch picks its own key for the position extra, which is written
                        // once after the branches.
                        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        intent = new Intent(fragment.requireContext(), LanAppDetailsActivity.class);
                        // String.replace removes every occurrence of the decoded substring, not
                        // only the first.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, item)
                                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        String extraKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{},
                                new byte[]{}, item, intent, extraKey);
                        String otherExtraKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{},
                                new byte[]{}, item, intent, otherExtraKey);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + item.get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        String linkKey = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String linkPrefix = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        FragmentActivity activity = fragment.context;
                        // Unlike the folder branch, the trailing value here comes from
                        // fragment.listmap at the clicked index i, not from item, so i must be a
                        // valid index into listmap.
                        intent.putExtra(linkKey,
                                linkPrefix + AppUtils.extractBetween(fragment.str,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) fragment.listmap.get(i))
                                .get(StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                        // Gson turns the fragment's whole list into one JSON string extra, so the
                        // details screen receives every entry, not only the clicked one.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new com.google.gson.Gson().toJson(fragment.list));
                        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // fragment.position is stored under whichever key the branch chose, just
                    // before the screen starts.
                    intent.putExtra(positionKey, fragment.position);
                    fragment.startActivity(intent);
                }
                return;
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout result) {
        // Every load-more event is forwarded whatever type holds, so only a
        // VideoWallpaperTwoActivity target works here.
        VideoWallpaperTwoActivity.onLoadMore((VideoWallpaperTwoActivity) target, result);
    }

    @Override
    public final boolean shouldHandle(String str) {
        // The web view gets the URL parser's boolean unchanged; type is not consulted.
        return ShortVideoWebActivity.parseVideoUrl((ShortVideoWebActivity) target, str);
    }
}
