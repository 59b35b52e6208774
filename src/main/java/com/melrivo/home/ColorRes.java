package com.melrivo.home;

/**
 * The colour ids that home's bindings read, each copied from R.color.
 */
public final class ColorRes {
  public static final int just_white = R.color.just_white;
  public static final int brand_900 = R.color.brand_900;
}
