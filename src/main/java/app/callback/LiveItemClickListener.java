/*
 * Turns a click on a live channel row into a launch of LiveListActivity, copying values from the
 * matching row of a captured list into the intent.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.dranetor.jk.activity.LiveListActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.YellowTwoFragment;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public final class LiveItemClickListener implements BaseAdapter.ItemClickListener {
    public final Object fragment;

    public final Object list;

    @Override
    public final void onItemClick(View view, Object item, int position) {
        YellowTwoFragment.ChannelListReply owner = (YellowTwoFragment.ChannelListReply) fragment;
        ArrayList arrayList = (ArrayList) list;
        HashMap map = (HashMap) item;
        Intent intent = new Intent();
        // The context comes from the fragment held by the reply object, and the launch goes
        // through that same fragment.
        intent.setClass(owner.fragment.context, LiveListActivity.class);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The row is read from the captured list by position rather than taken from the clicked
        // item, so the list must be the one the adapter shows or the wrong row is sent.
        HashMap row = (HashMap) arrayList.get(position);
        androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, row, intent, key);
        // The extra value is a decoded prefix joined to one field of the row; if that field is
        // absent, the text null is appended.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) arrayList.get(position)).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        owner.fragment.startActivity(intent);
    }

    public LiveItemClickListener(Object obj, Object obj2) {
        this.fragment = obj;
        this.list = obj2;
    }
}
