/*
 * Binds a music row from a string-keyed map by filling the song and singer text views, each
 * through MapTextHelper.bindText; no image is loaded and every row uses one layout.
 */
package com.dranetor.jk.adapter;

import android.view.ViewGroup;

import androidx.exifinterface.media.MapTextHelper;
import androidx.viewbinding.ViewBinding;

import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.databinding.ItemMusicBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int position,
                           int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMusicBinding bb = (ItemMusicBinding) viewBinding;
        MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.song);
        // Both calls run on every bind, so a reused row view is refilled with the current entry's
        // values each time.
        MapTextHelper.bindText(new byte[]{}, new byte[]{}, hashMap, bb.singer);
    }

    public MusicAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBinding.class;
    }
}
