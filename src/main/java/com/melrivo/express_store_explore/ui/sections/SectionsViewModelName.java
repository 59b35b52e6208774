/*
 * Supplies a fixed fully qualified class name; no class is loaded.
 */
package com.melrivo.express_store_explore.ui.sections;

public final class SectionsViewModelName {
  public static String getClassName() {
    return "com.melrivo.express_store_explore.ui.sections.SectionsViewModel";
  }
}
