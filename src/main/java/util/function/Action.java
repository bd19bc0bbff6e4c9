/*
 * A callback taking no argument and returning nothing, usable as a lambda.
 */
package util.function;

@FunctionalInterface
public interface Action
{
  void run();
}
