/*
 * Immutable record of one cache item: its key, access and modification times, size and optional
 * backing file. Its natural order sorts by key and then by access time, while toString shows only
 * access time and size.
 */
package disk.cache;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * A cache entry, containing metadata useful for sorting the cache as well.
 */
public class CacheEntry implements Comparable<CacheEntry>
{
  public final String key;

  public final long lastAccess;
  public final long size;
  public final long lastModified;
  public final boolean hasFile;
  @Nullable
  public final File file;

  @Override
  public final String toString()
  {
    return new StringBuilder("[").append(this.lastAccess).append(", ").append(this.size).append("]").toString();
  }

  public CacheEntry(final String key, final long lastAccess, final long size, final long lastModified, @Nullable final File file)
  {
    this.key = key;

    this.lastAccess = lastAccess;
    this.size = size;

    // hasFile is fixed at construction from whether a file was passed.
    this.hasFile = file != null;
    this.file = file;

    this.lastModified = lastModified;
  }

  /**
   * Compare two cache entries by key and time accessed.
   */
  @Override
  public final int compareTo(final CacheEntry other)
  {
    // Equal keys fall through to access time, so entries sharing a key sort oldest access first.
    if (!this.key.equals(other.key)) return this.key.compareTo(other.key);
    else
    {
      final long diff = this.lastAccess - other.lastAccess;

      // The long difference is reduced to -1, 0 or 1 because casting it to int could lose its
      // sign.
      if (diff == 0L) return 0;
      else return diff < 0L ? -1 : 1;
    }
  }

}
