package androidx.constraintlayout.core.state;

import android.view.View;

import com.dranetor.jk.base.BaseAdapter;

/** The item-click listener of the QQ privilege list: it holds no screen, and a tap on a privilege does nothing. */
public final class PrivilegeItemClickListener implements BaseAdapter.ItemClickListener {

    public static final PrivilegeItemClickListener INSTANCE = new PrivilegeItemClickListener();

    @Override
    public void onItemClick(View view, Object item, int position) {
    }
}
