/*
 * Serves a video list in two roles. It forwards pull-to-refresh to VideoListFragment and tells a
 * Host it is done. It also builds the item list for one group of a selection set. The two stored
 * objects are reinterpreted per role, either as fragment and binding or as a config and a string.
 */
package app.callback;

import com.dranetor.jk.databinding.FragmentVideoListBinding;
import com.dranetor.jk.fragment.VideoListFragment;

import java.util.Arrays;
import java.util.List;

import bytetext.Callbacks;
import group.ItemGroup;
import lists.Checks;
import lists.FixedCollection;
import lists.FixedList;
import lists.Ranking;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import selection.ItemSet;

public final class VideoListBinder implements Callbacks.Action, ItemSet.Source.Factory, OnRefreshListener {
    public final Object fragment;

    public final Object binding;

    @Override
    public final void invoke(Object obj) {
        ((Host) obj).done();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshKernel) {
        VideoListFragment.refreshList((VideoListFragment) fragment, (FragmentVideoListBinding) binding, refreshKernel);
    }

    @Override
    public final List buildItems(int groupIndex, ItemGroup group, int[] supports) {
        // In this role the fields must hold an ItemSet.Config and a String, not the fragment and
        // binding used by onRefresh.
        ItemSet.Config config = (ItemSet.Config) fragment;
        String str = (String) binding;
        Ranking<Integer> order = ItemSet.ORDER;
        FixedList.Cursor emptyCursor = FixedList.EMPTY_CURSOR;
        Checks.checkNonNegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int position = 0;
        int size = 0;
        // One entry per element of the group, collected into a growing array
        while (position < group.fieldFirstIndex) {
            ItemSet.Entry entry = new ItemSet.Entry(groupIndex, group, position, config, supports[position], str);
            int nextSize = size + 1;
            // Growth example: with 6 entries the array starts at 4; when nextSize reaches 5 it is
            // copied to the length expandCapacity(4, 5) returns, and it is copied again only if
            // that length is still short.
            if (objArr.length < nextSize) {
                objArr = Arrays.copyOf(objArr, FixedCollection.Builder.expandCapacity(objArr.length, nextSize));
            }
            objArr[size] = entry;
            position++;
            size = nextSize;
        }
        // Only the first size slots are wrapped, so spare capacity after the last entry is left
        // out; with zero iterations size stays 0.
        return FixedList.wrap(objArr, size);
    }

    public VideoListBinder(Object obj, Object obj2) {
        this.fragment = obj;
        this.binding = obj2;
    }
}
