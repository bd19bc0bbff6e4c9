package app.callback;

import android.content.Intent;
import android.view.View;

import com.dranetor.jk.activity.LiveListActivity;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.YellowTwoFragment$1;

import java.util.ArrayList;
import java.util.HashMap;

import bytetext.StringDecoder;

public final class LiveItemClickListener implements BaseAdapter.ItemClickListener {
    public final Object fragment;

    public final Object list;

    @Override
    public final void onItemClick(View view, Object item, int position) {
        YellowTwoFragment$1 owner = (YellowTwoFragment$1) fragment;
        ArrayList arrayList = (ArrayList) list;
        HashMap map = (HashMap) item;
        Intent intent = new Intent();
        intent.setClass(owner.this$0.context, LiveListActivity.class);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        HashMap row = (HashMap) arrayList.get(position);
        androidx.activity.result.IntentExtraHelper.putExtra(new byte[]{}, new byte[]{}, row, intent, key);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((HashMap) arrayList.get(position)).get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        owner.this$0.startActivity(intent);
    }

    public LiveItemClickListener(Object obj, Object obj2) {
        this.fragment = obj;
        this.list = obj2;
    }
}
