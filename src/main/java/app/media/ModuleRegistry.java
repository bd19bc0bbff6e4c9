package app.media;

import java.util.HashSet;

/**
 * Maintains a registry of loaded modules.
 */
public final class ModuleRegistry {

  public static final HashSet<String> modules = new HashSet<>();

  public static String moduleNames;

  static {
    moduleNames = "goog.exo.core";
  }

  /**
   * Adds the provided module name to the list of loaded modules.
   *
   * @param moduleName The name of the module to add.
   */
  public static synchronized void registerModule(String moduleName) {
    if (modules.add(moduleName)) {
      moduleNames = moduleNames + ", " + moduleName;
    }
  }
  
}
