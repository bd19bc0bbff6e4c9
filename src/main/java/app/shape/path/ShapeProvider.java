/*
 * Declares one accessor that returns a non-null BoundedCache through getPath.
 */
package app.shape.path;

import androidx.annotation.NonNull;

public interface ShapeProvider {

  @NonNull
  refresh.api.BoundedCache getPath();
}
