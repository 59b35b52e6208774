/*
 * Re-exports triphistory's colour resource ids as static ints named after their resources.
 */
package com.melrivo.triphistory;

/**
 * The colours that triphistory's screens read, by their R.color ids.
 */
public final class ColorRes {
  /**
   * Each field holds the id of the R.color entry of the same name. If that colour is renamed or
   * removed in res, this line must change too, or the class no longer compiles.
   */
  public static final int brand_100 = R.color.brand_100;
  public static final int brand_600_p = R.color.brand_600_p;
  public static final int brand_900 = R.color.brand_900;
  public static final int greyscale_100 = R.color.greyscale_100;
  public static final int greyscale_300 = R.color.greyscale_300;
  public static final int greyscale_400 = R.color.greyscale_400;
  public static final int greyscale_600 = R.color.greyscale_600;
  public static final int greyscale_950 = R.color.greyscale_950;
  /**
   * just_black and just_white are resource ids like the others, not colour values. Resolve them
   * through a Context or Resources before drawing.
   */
  public static final int just_black = R.color.just_black;
  public static final int just_white = R.color.just_white;
  public static final int negative_600 = R.color.negative_600;
  public static final int negative_700 = R.color.negative_700;
  public static final int positive_500_p = R.color.positive_500_p;
  public static final int primary_600 = R.color.primary_600;
  public static final int secondary_600 = R.color.secondary_600;
  public static final int tint_400 = R.color.tint_400;
}
