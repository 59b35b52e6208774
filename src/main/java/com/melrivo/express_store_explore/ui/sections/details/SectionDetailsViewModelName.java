/*
 * Supplies a fixed fully qualified class name as a literal; no class is loaded.
 */
package com.melrivo.express_store_explore.ui.sections.details;

public final class SectionDetailsViewModelName {
  public static String getClassName() {
    return "com.melrivo.express_store_explore.ui.sections.details.SectionDetailsViewModel";
  }
}
