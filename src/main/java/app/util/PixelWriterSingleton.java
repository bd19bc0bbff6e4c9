/*
 * Only a public mutable static field, assigned nowhere in this class.
 */
package app.util;

public final class PixelWriterSingleton
{
  public static PixelWriterSingleton instance;
}
