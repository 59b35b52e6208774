package com.melrivo.home;

/**
 * The dimension ids that home's bindings read, each copied from R.dimen.
 */
public final class DimenRes {
  public static final int spacing_2x = R.dimen.spacing_2x;
  public static final int spacing_8x = R.dimen.spacing_8x;
}
