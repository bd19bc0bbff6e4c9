/*
 * Contract for a pull-to-refresh header driven by a host layout: it supplies its View and spinner
 * style, is initialised with a RefreshKernel and its size, and receives drag progress through
 * onMoving and onPulling, then release, animation-start and finish callbacks. Most callbacks are
 * restricted to the library and subclasses.
 */
package refresh.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.shape.path.EdgeTreatment;

public interface RefreshHeader extends EdgeTreatment {

    @NonNull
    View getView();

    @NonNull
    refresh.api.SpinnerStyle getSpinnerStyle();

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int width, int height);

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int width, int height);

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull Marker marker, int headerHeight, int headerExtendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshKernel kernel, int headerHeight, int todo);

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshKernel kernel, boolean success);

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onPulling(float percent, int offset, int extendHeight);

    /**
     * Like getView and getSpinnerStyle, this query carries no scope restriction.
     */
    boolean isSupportHorizontalDrag();

    /**
     * Accepts any number of colour ints, including none.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

}
