/*
 * Adds no members to PixelWriterRoot and cannot itself be subclassed.
 */
package app.util;

public final class PixelWriterBase
  extends PixelWriterRoot
{
}
