/*
 * Holds MainViewModel's class name as the string key for KeyModule's entry.
 */
package com.app.dockeep.ui;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.app.dockeep.ui.MainViewModel";

  static MainViewModel keepFieldType;
}
