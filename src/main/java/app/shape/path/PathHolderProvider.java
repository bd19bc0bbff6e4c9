/*
 * Declares one accessor that must return a non-null SpinnerStyle.
 */
package app.shape.path;

import androidx.annotation.NonNull;

public interface PathHolderProvider {
  @NonNull
  refresh.api.SpinnerStyle getShapeProvider();
}
