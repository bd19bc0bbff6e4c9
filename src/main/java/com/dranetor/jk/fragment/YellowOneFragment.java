/*
 * Lists the rows held in the static FirstActivity.video and opens VideoActivity for a clicked row.
 * lazyLoad builds a YellowOneAdapter over those rows and routes its item clicks through
 * ListenerDispatcher to the static onItemClick. onItemClick forwards to openVideo, which first
 * reads one value from the row. For one kind of row, a stored SharedPreferences value must match
 * an expected string, otherwise a dialog is shown and nothing opens. Otherwise, or once matched,
 * an explicit intent to VideoActivity is filled with row values as extras and started.
 */
package com.dranetor.jk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import bytetext.StringDecoder;
import app.dialog.DialogFactory;

import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.VideoActivity;
import com.dranetor.jk.adapter.YellowOneAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.base.BaseFragment;
import com.dranetor.jk.databinding.FragmentYellowOneBinding;

public class YellowOneFragment extends BaseFragment<FragmentYellowOneBinding> {
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentYellowOneBinding binding, FragmentActivity activity) {

    }
    @Override
    public void onShow() {

    }
    @Override
    public void onHidden() {

    }
    @Override
    public void lazyLoad() {
        try {
            // Rows come straight from FirstActivity.video, and clicks reach onItemClick through
            // ListenerDispatcher.
            final BaseAdapter baseAdapterGone = new YellowOneAdapter(FirstActivity.video);
            baseAdapterGone.setOnItemClickListener(new androidx.core.view.inputmethod.ListenerDispatcher(this, 0));
            binding.rv.setAdapter(baseAdapterGone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Entry point used by the item-click dispatcher
    public static void onItemClick(YellowOneFragment fragment, View view, HashMap item, int position) {
        // The view and position are passed along, but openVideo reads only the item map.
        fragment.openVideo(view, item, position);
    }

    private void openVideo(View view, Object item, int position) {
                // Unchecked cast. The static entry point passes a HashMap, so the cast holds on
                // that path.
                HashMap<String, Object> map = (HashMap<String, Object>) item;
                Intent intent;
                String extraKey;
                String valueKey;
                // Selects the branch by comparing one value read from the row with a fixed string.
                if (androidx.concurrent.futures.MapOutline.decodedValue(new byte[]{}, new byte[]{}, map).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 这类条目需要本地保存的标记匹配才能打开
                    String user = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    // getString returns "" for a missing preference, and isEmpty() then sends it
                    // to the dialog. Any stored value other than the expected one also stops here.
                    if (user.isEmpty() || !user.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
                        return;
                    }
                    // An explicit intent to VideoActivity, to which IntentExtraHelper copies three
                    // row values as extras.
                    intent = new Intent();
                    intent.setClass(context, VideoActivity.class);
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The key pair for the last extra, used after the two branches join.
                    extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    intent = new Intent();
                    intent.setClass(context, VideoActivity.class);
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, map, intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // If the row has no value under valueKey, map.get returns null, and String.valueOf
                // turns that into the text "null", which the extra then carries.
                intent.putExtra(extraKey, String.valueOf(map.get(valueKey)));
                // Launches VideoActivity from this fragment, so the fragment must still be
                // attached to its host.
                startActivity(intent);
    }
}
