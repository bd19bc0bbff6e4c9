package app.media;

import android.os.Bundle;

/**
 * Interface for classes whose instances can be converted to {@link Bundle} objects which can later
 * be used to recreate equal instances through the {@link Creator}.
 */
public interface Bundleable {

  /** Interface for an object that recreates instances from a {@link Bundle}. */
  interface Creator<T extends Bundleable> {
    /** Returns a {@code T} instance from a {@link Bundle} object. */
    T fromBundle(Bundle bundle);
  }
}
