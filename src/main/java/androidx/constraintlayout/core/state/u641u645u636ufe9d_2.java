package androidx.constraintlayout.core.state;

import android.view.View;

import com.dranetor.jk.base.BaseAdapter;

/** The item-click listener of the QQ privilege list: it holds no screen, and a tap on a privilege does nothing. */
public final class u641u645u636ufe9d_2 implements BaseAdapter.ItemClickListener {

    public static final u641u645u636ufe9d_2 ﻍبﺯﺫ = new u641u645u636ufe9d_2();

    @Override
    public void onItemClick(View view, Object item, int position) {
    }
}
