package app.shape.path;

import androidx.annotation.NonNull;

/**
 * An interface that is given a {@link refresh.api.RefreshKernel}.
 */
public interface PathVisitor {

  void visit(@NonNull refresh.api.RefreshKernel builder);

}
