/*
 * Implements four callback interfaces that each forward to whatever object the instance captured:
 * tab titles from a list, pull-to-refresh to HotSearchActivity, item taps, and cutting a bitmap
 * into nine tiles. Only onItemClick reads kind. Every other method casts target to its own type,
 * so an instance works only for the callback that matches the object it was built with.
 */
package androidx.core.view.inputmethod;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.activity.HotSearchActivity;
import com.dranetor.jk.activity.VideoDetailsActivity;
import com.dranetor.jk.activity.VideoSearchActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.YellowOneFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import bytetext.StringDecoder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.PixelWriterRoot;


import util.function.IoFunction;

public final class ListenerDispatcher implements TabLayoutMediator.TabConfigurationStrategy, OnRefreshListener, BaseAdapter.ItemClickListener, IoFunction {
    // selects which item click callback this instance runs
    public final int kind;
    // the captured object the callbacks act on
    public final Object target;

    /**
     * Kind 5 opens VideoDetailsActivity for the tapped search result; every other kind hands the
     * tap to YellowOneFragment.
     */
    @Override // com.dranetor.jk.base.BaseAdapter.ItemClickListener
    public final void onItemClick(View view, Object obj, int i) {
        switch (this.kind) {
            case 5:
                final VideoSearchActivity.SearchReply callback = (VideoSearchActivity.SearchReply) this.target;
                final HashMap hashMap = (HashMap) obj;
                Objects.requireNonNull(callback);
                Intent intent = new Intent();
                intent.setClass(callback.activity.context, VideoDetailsActivity.class);
                // Copies four values from the tapped row's map into the intent, each under its own
                // decoded extra key.
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, hashMap, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, hashMap, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, hashMap, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, hashMap, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.activity.startActivity(intent);
                return;
            default:
                YellowOneFragment.onItemClick((YellowOneFragment) this.target, view, (HashMap) obj, i);
                return;
        }
    }

    /**
     * The arguments are passed as (target, kind), the reverse of the field order.
     */
    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and treats target as a PixelWriterRoot and the argument as a Bitmap. It returns
     * a list of nine bitmaps in row-major order.
     */
    @Override // util.function.IoFunction
    public final Object apply(Object obj) {
        PixelWriterRoot pixelWriterRoot = (PixelWriterRoot) this.target;
        Bitmap bitmap = (Bitmap) obj;
        Objects.requireNonNull(pixelWriterRoot);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Because 3 × 667 + 2 × 24 = 2049, floored tiles plus gaps never exceed the bitmap. For a
        // width of 2049, tiles start at x = 0, 691 and 1382, and the last one ends exactly at
        // 2049. For a width of 1000, tiles are 325 wide with gaps of 11.
        int tileWidth = (width * 667) / 2049;
        int tileHeight = (height * 667) / 2049;
        int gapX = (width * 24) / 2049;
        int gapY = (height * 24) / 2049;
        // cut the bitmap into a 3x3 grid of tiles separated by gaps
        ArrayList arrayList = new ArrayList();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Bitmap.createBitmap rejects a zero width or height, so a bitmap narrower or
                // shorter than 4 pixels (667 × 3 / 2049 = 0) throws here.
                arrayList.add(Bitmap.createBitmap(bitmap, (tileWidth + gapX) * col, (tileHeight + gapY) * row, tileWidth, tileHeight));
            }
        }
        return arrayList;
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout refreshKernel) {
        // The target must be a HotSearchActivity.
        HotSearchActivity.onRefresh((HotSearchActivity) this.target, refreshKernel);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The target must be a List of titles, and the tab position must be a valid index into it.
        tab.setText((CharSequence) ((List) this.target).get(i));
    }
}
