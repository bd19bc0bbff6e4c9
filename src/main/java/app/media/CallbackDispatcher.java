/*
 * Routes several unrelated UI callbacks through one class: it implements an accessibility command,
 * a list item-click listener, an activity-result callback and a value consumer. Each method casts
 * the shared target to the type it expects. The kind number picks the branch in onItemClick and
 * onActivityResult, while accept and perform ignore it. Results flow straight into screens: sliced
 * bitmaps into the nine-picture views, clicked rows into new activities, returned URIs into image
 * setters. The target's class must match the kind and the interface the call comes through, or the
 * cast throws ClassCastException.
 */
package app.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.dranetor.jk.activity.AppDetailsActivity;
import com.dranetor.jk.activity.HotSearchActivity;
import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.PictureSketchActivity;
import com.dranetor.jk.activity.SearchToolActivity;
import com.dranetor.jk.activity.TestActivity;
import com.dranetor.jk.activity.WebActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.AppListFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util.PixelWriterRoot;
import bytetext.StringDecoder;
import util.function.ValueConsumer;

public final class CallbackDispatcher implements AccessibilityViewCommand, BaseAdapter.ItemClickListener, ActivityResultCallback, ValueConsumer {
    /**
     * Branch selector: 4, 6 and 8 route item clicks, 5 routes activity results, and any other
     * value falls to the default branches.
     */
    public final int kind;
    /**
     * Stored untyped and cast per method, so one instance serves only the callbacks that match its
     * target's class.
     */
    public final Object target;

    /**
     * Target must be a PixelWriterRoot whose token, when set, is a
     * PictureNineActivity.CutReceiver; a null token drops the result, and a null list calls
     * onEmpty instead.
     */
    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        PixelWriterRoot pixelWriterRoot = (PixelWriterRoot) target;
        PixelWriterRoot.Token token = pixelWriterRoot.token;
        if (token != null) {
            if (list != null) {
                Bitmap bitmap = pixelWriterRoot.bitmap;
                PictureNineActivity.CutReceiver pictureNineCallback = (PictureNineActivity.CutReceiver) token;
                bitmap.recycle();
                pictureNineCallback.activity.bitmapSlicer.bitmap = null;
                // Views are emptied before the old results are recycled, so no visible view still
                // points at a recycled bitmap.
                for (ImageView imageView : pictureNineCallback.activity.ninePicImageViews) {
                    imageView.setImageBitmap(null);
                    imageView.setVisibility(View.GONE);
                }
                // The previous slices are recycled before their reference is replaced below;
                // replacing it first would lose them unrecycled.
                if (pictureNineCallback.activity.lastDesBitmaps != null) {
                    Iterator it = pictureNineCallback.activity.lastDesBitmaps.iterator();
                    while (it.hasNext()) {
                        Bitmap bitmap2 = (Bitmap) it.next();
                        bitmap2.recycle();
                    }
                }
                pictureNineCallback.activity.lastDesBitmaps = null;
                // The list must hold at least as many bitmaps as there are views; with 4 views and
                // 3 bitmaps the fourth get throws IndexOutOfBoundsException.
                for (int i2 = 0; i2 < pictureNineCallback.activity.currentImageViewList.size(); i2 = i2 + 1) {
                    ((ImageView) pictureNineCallback.activity.currentImageViewList.get(i2)).setImageBitmap((Bitmap) list.get(i2));
                    ((ImageView) pictureNineCallback.activity.currentImageViewList.get(i2)).setVisibility(View.VISIBLE);
                }
                // Kept so the next result can recycle these bitmaps.
                pictureNineCallback.activity.lastDesBitmaps = list;
                pictureNineCallback.activity.binding.layoutProgress.setVisibility(View.GONE);
                pictureNineCallback.activity.binding.layoutResult.setVisibility(View.GONE);
                return;
            }
            ((PictureNineActivity.CutReceiver) token).onEmpty();
        }
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        HashMap hashMap = (HashMap) obj;
        int i2 = kind;
        Object obj2 = target;
        switch (i2) {
            // Placed first but runs only when kind is not 4, 6 or 8; opens AppDetailsActivity from
            // the fragment's context with the row map attached as an extra.
            default:
                AppListFragment.ListReply appListCallback = (AppListFragment.ListReply) obj2;
                Objects.requireNonNull(appListCallback);
                Intent intent2 = new Intent(appListCallback.fragment.context, AppDetailsActivity.class);
                String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, hashMap, intent2, decode2);
                appListCallback.fragment.startActivity(intent2);
                return;
            case 4:
                HotSearchActivity hotSearchCallback = (HotSearchActivity) obj2;
                Objects.requireNonNull(hotSearchCallback);
                try {
                    // A missing key gives the text "null" through String.valueOf, not an
                    // exception.
                    Uri parse = Uri.parse(String.valueOf(hashMap.get(bytetext.StringDecoder.decode(new byte[0], new byte[0]))));
                    Intent intent3 = new Intent();
                    intent3.setAction(StringDecoder.decode(new byte[0], new byte[0]));
                    intent3.setData(parse);
                    hotSearchCallback.context.startActivity(intent3);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 6:
                SearchToolActivity.onResultItemClick((SearchToolActivity) obj2, view, hashMap, i);
                return;
            case 8:
                WebActivity.onResultItemClick((WebActivity) obj2, view, hashMap, i);
                return;
        }
    }

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The result is cast to Uri; kind 5 sends it to a PictureSketchActivity, any other kind to a
     * TestActivity.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i =kind;
        Object obj2 = target;
        switch (i) {
            case 5:
                PictureSketchActivity.setImage((PictureSketchActivity) obj2, (Uri) obj);
                return;
            default:
                TestActivity.setSecondImage((TestActivity) obj2, (Uri) obj);
                return;
        }
    }

    /**
     * Returns whatever the drag handle reports from toggling its bottom sheet.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return ((BottomSheetDragHandleView) target).toggleBottomSheet();
    }
}
