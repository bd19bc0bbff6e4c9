package app.callback;

import com.dranetor.jk.databinding.FragmentLanAppListBinding;
import com.dranetor.jk.fragment.LanAppListFragment;

import app.data.DataInfo;
import app.media.AppItem;
import bytetext.Callbacks;
import bytetext.Flags;
import refresh.api.RefreshKernel;
import app.shape.path.PathConsumer;

public final class LanAppListBinder implements Callbacks.FlagsAction, Callbacks.Action, PathConsumer {
    public final int kind;
    public final Object fragment;

    public final Object binding;

    @Override
    public final void applyPath(RefreshKernel refreshKernel) {
        LanAppListFragment.loadMore((LanAppListFragment) fragment, (FragmentLanAppListBinding) binding, refreshKernel);
    }

    @Override
    public final void applyTo(Object obj, Flags flags) {
        AppFilter appFilter = (AppFilter) fragment;
        AppItem appItem = (AppItem) binding;
        ((Host) obj).attachTo(appItem, new Host.Batch(flags, appFilter.position));
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 1: {
                Host.Step step = (Host.Step) fragment;
                Host host = (Host) obj;
                host.begin(step);
                host.commit();
                return;
            }
            default: {
                Host.Step step = (Host.Step) fragment;
                DataInfo info = (DataInfo) binding;
                Host host = (Host) obj;
                host.receive(step, info);
                int type = info.type;
                host.complete();
                return;
            }
        }
    }

    public LanAppListBinder(Object obj, Object key, int kind) {
        this.kind = kind;
        this.fragment = obj;
        this.binding = key;
    }
}
