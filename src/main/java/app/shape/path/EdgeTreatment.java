/*
 * Declares one callback that gives an implementer a RefreshKernel and two CornerSource values;
 * outside the library, only subclasses may call it.
 */
package app.shape.path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import corner.CornerSource;

public interface EdgeTreatment {

  @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
  void applyCorner(
          @NonNull refresh.api.RefreshKernel ref,
          @NonNull CornerSource firstCorner,
          @NonNull CornerSource secondCorner);

}
