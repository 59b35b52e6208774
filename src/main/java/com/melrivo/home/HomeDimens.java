package com.melrivo.home;

/**
 * The dimension ids that home's bindings read, each copied from R.dimen.
 */
public final class HomeDimens {
  public static final int spacing_12x = R.dimen.spacing_12x;
}
