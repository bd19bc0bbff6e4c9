/*
 * A one-argument function whose apply may throw IOException.
 */
package util.function;

import java.io.IOException;

@FunctionalInterface
public interface IoFunction<T, R>
{
  R apply(T input) throws IOException;
}
