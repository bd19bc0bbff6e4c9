/*
 * Tab configuration strategy that gives each tab its title by passing the captured list to
 * HomeLanFragment.setTabTitle.
 */
package app.media;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dranetor.jk.fragment.HomeLanFragment;

import java.util.List;

/** Gives each tab of HomeLanFragment and HomeAppFragment its title from the list. */
public final class TabConfigCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public TabConfigCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The kind is ignored; target must be the title List, and position indexes into it.
        HomeLanFragment.setTabTitle((List) target, tab, position);
    }
}
