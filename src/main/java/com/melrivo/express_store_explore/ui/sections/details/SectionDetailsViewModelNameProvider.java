package com.melrivo.express_store_explore.ui.sections.details;

import dagger.internal.e;
import dagger.internal.i;

/**
 * get() only delegates to provideClassName, so both routes return the same string.
 */
public final class SectionDetailsViewModelNameProvider implements e<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static String provideClassName() {
    return i.e(SectionDetailsViewModelName.getClassName());
  }
}
