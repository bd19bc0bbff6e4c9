/*
 * Forwards pull-to-refresh to a static refresh on the list fragment, together with its view
 * binding. The fragment and binding are stored untyped and cast only when the refresh fires, so
 * they must match the kind.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.dranetor.jk.databinding.FragmentAppListBinding;
import com.dranetor.jk.databinding.FragmentAvatarBinding;
import com.dranetor.jk.fragment.AppListFragment;
import com.dranetor.jk.fragment.AvatarFragament;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pull-to-refresh of a list fragment: kind 3 is AppListFragment, the others AvatarFragament. */
public final class RefreshDispatcher implements OnRefreshListener {
    public final int kind;
    public final Object fragment;
    public final Object binding;

    /**
     * The arguments are (fragment, binding, kind); a wrong pairing fails only when the user pulls
     * to refresh.
     */
    public RefreshDispatcher(Object fragment, Object binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout layout) {
        // Only kind 3 selects AppListFragment, the opposite default to LoadMoreDispatcher, where
        // only kind 2 selects AvatarFragament.
        switch (kind) {
            case 3:
                AppListFragment.refresh((AppListFragment) fragment, (FragmentAppListBinding) binding, layout);
                return;
            default:
                AvatarFragament.refresh((AvatarFragament) fragment, (FragmentAvatarBinding) binding, layout);
                return;
        }
    }
}
