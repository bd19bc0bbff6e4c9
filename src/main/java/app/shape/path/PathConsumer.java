package app.shape.path;

import androidx.annotation.NonNull;

/** Receives a {@link refresh.api.RefreshKernel}. */
public interface PathConsumer {

  void applyPath(@NonNull refresh.api.RefreshKernel ref);
}
