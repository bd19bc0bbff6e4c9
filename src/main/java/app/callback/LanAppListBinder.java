/*
 * Forwards a load-more event from a refresh layout to LanAppListFragment, passing along the
 * fragment and view binding captured at construction.
 */
package app.callback;

import com.dranetor.jk.databinding.FragmentLanAppListBinding;
import com.dranetor.jk.fragment.LanAppListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LanAppListBinder implements OnLoadMoreListener {
    public final int kind;
    public final Object fragment;

    public final Object binding;

    @Override
    public final void onLoadMore(RefreshLayout refreshKernel) {
        // Both stored objects are cast at call time, so the constructor must receive a
        // LanAppListFragment and a FragmentLanAppListBinding in that order.
        LanAppListFragment.loadMore((LanAppListFragment) fragment, (FragmentLanAppListBinding) binding, refreshKernel);
    }

    public LanAppListBinder(Object obj, Object key, int kind) {
        this.kind = kind;
        this.fragment = obj;
        this.binding = key;
    }
}
