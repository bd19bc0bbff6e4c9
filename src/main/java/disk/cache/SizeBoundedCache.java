package disk.cache;

import java.util.TreeSet;

import ordering.EntryComparators;

/**
 * Tracks cache entries and their total size. Once the total grows past a fixed bound, entries are evicted
 * in sorted order until it fits again.
 *
 */
public final class SizeBoundedCache implements CacheEvictor
{
  /**
   * All cache entries, in sorted order.
   */
  public final TreeSet<CacheEntry> entries = new TreeSet<>(EntryComparators.size);

  /**
   * The total size of all elements in the cache.
   */
  public long totalSize;

  /**
   * Add an entry to the cache.
   *
   * @param t     the cache holding the entries
   * @param entry the entry to be added
   */
  @Override
  public final void add(final SingleChoiceListener t, final CacheEntry entry)
  {
    this.entries.add(entry);
    this.totalSize += entry.size;

    this.trim(t, 0);
  }

  /**
   * Remove an entry from the cache.
   *
   * @param entry the entry to be removed
   */
  @Override
  public final void remove(final CacheEntry entry)
  {
    this.entries.remove(entry);
    this.totalSize -= entry.size;
  }

  /**
   * Evicts the first entries until {@code reserveBytes} more fit under the size bound.
   */
  public final void trim(final SingleChoiceListener t, final long reserveBytes)
  {
    while (this.totalSize + reserveBytes > 536870912L && !this.entries.isEmpty())
    {
      final CacheEntry entry = this.entries.first();
      t.evict(entry);
    }
  }

  /**
   * Replaces one entry in the cache instead of another.
   *
   * @param t        the cache holding the entries
   * @param oldEntry the old entry to remove from the cache
   * @param newEntry the new entry to add to the cache
   */
  @Override
  public final void replace(final SingleChoiceListener t, final CacheEntry oldEntry, final CacheEntry newEntry)
  {
    this.remove(oldEntry);
    this.add(t, newEntry);
  }
}
