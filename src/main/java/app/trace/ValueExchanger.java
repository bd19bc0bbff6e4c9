/*
 * Replaces Exchanger's blocking hand-off with a single slot: both exchange methods ignore their
 * arguments, return the stored value and clear it, never waiting.
 */
package app.trace;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public final class ValueExchanger<V> extends Exchanger<V>
{

  public V value;

  @Override
  public final V exchange(final V s)
  {
	  try
	  {
		  return this.value;
	  }
	  finally
	  {
		  this.value = null;
	  }
  }

  @Override
  public final V exchange(final V s, final long timeout, final TimeUnit unit)
  {
	  return this.exchange(this.value);
  }

}
