/*
 * A one-argument callback returning nothing, usable as a lambda.
 */
package util.function;

@FunctionalInterface
public interface ValueConsumer<T>
{
  void accept(T value);
}
