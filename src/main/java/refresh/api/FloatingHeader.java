/*
 * A refresh header that also accepts a floating on/off setting, returning a boolean.
 */
package refresh.api;

import androidx.annotation.RestrictTo;

public interface FloatingHeader extends RefreshHeader {

    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    boolean setFloatingEnabled(boolean enabled);

}
