/*
 * Handle a header uses to control its host layout; every method but getLayout returns a
 * RefreshKernel, so calls can be chained.
 */
package refresh.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    RefreshKernel closeHeaderOrFooter();

    RefreshKernel setEnableNestedScroll(boolean enabled);
    RefreshKernel setEnableAutoLoadMore(boolean enabled);

    @NonNull
    ViewGroup getLayout();
}
