package app.callback;

import androidx.annotation.NonNull;

import com.dranetor.jk.databinding.FragmentAvatarBinding;
import com.dranetor.jk.fragment.AvatarFragament;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pull-to-refresh of AvatarFragament. */
public final class AvatarCallback implements OnRefreshListener {
    public final int kind;
    public final Object fragment;
    public final Object binding;

    public AvatarCallback(Object fragment, Object binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout layout) {
        AvatarFragament.refresh((AvatarFragament) fragment, (FragmentAvatarBinding) binding, layout);
    }
}
