/*
 * Defines a final selector whose every instance hands the single shared SelectorType to its base
 * constructor.
 */
package app.defaults;

import selection.SelectorBase;
import selection.SelectorTypes;

public final class DefaultSelector extends SelectorBase {
  /**
   * Created once at class load and reused by each constructed selector.
   */
  public static final SelectorType INSTANCE = new SelectorType();


  public DefaultSelector() {
    super(INSTANCE);
  }


  public static final class SelectorType implements SelectorTypes.Creator<DefaultSelector> {
  }
}
