/*
 * Forwards the refresh layout's load-more callback to a static loadMore on the list fragment,
 * together with its view binding. The fragment and binding are stored untyped and cast only when
 * the callback fires, so they must match the kind.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.dranetor.jk.databinding.FragmentAppListBinding;
import com.dranetor.jk.databinding.FragmentAvatarBinding;
import com.dranetor.jk.fragment.AppListFragment;
import com.dranetor.jk.fragment.AvatarFragament;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Load-more of a list fragment: kind 2 is AvatarFragament, the others AppListFragment. */
public final class LoadMoreDispatcher implements OnLoadMoreListener {
    public final int kind;
    public final Object fragment;
    public final Object binding;

    /**
     * The arguments are (fragment, binding, kind), and kind is stored first.
     */
    public LoadMoreDispatcher(Object fragment, Object binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout layout) {
        // Only kind 2 selects AvatarFragament. This is the reverse of RefreshDispatcher, where
        // only kind 3 selects AppListFragment.
        switch (kind) {
            case 2:
                AvatarFragament.loadMore((AvatarFragament) fragment, (FragmentAvatarBinding) binding, layout);
                return;
            default:
                AppListFragment.loadMore((AppListFragment) fragment, (FragmentAppListBinding) binding, layout);
                return;
        }
    }
}
