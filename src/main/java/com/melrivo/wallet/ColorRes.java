/*
 * Re-exports colour resource ids of this module's R class as public constants, so callers use one
 * fixed set of wallet colours.
 */
package com.melrivo.wallet;

/** Colour resource ids of the wallet's Compose screens, as its callers name them. */
public final class ColorRes {
  /**
   * Each field copies an id from R.color when the class is initialised; these are resource ids to
   * resolve, not colour values.
   */
  public static final int colorPrimary = R.color.colorPrimary;
  public static final int greyscale_50 = R.color.greyscale_50;
  public static final int greyscale_100 = R.color.greyscale_100;
  public static final int greyscale_200 = R.color.greyscale_200;
  public static final int greyscale_300 = R.color.greyscale_300;
  public static final int greyscale_500 = R.color.greyscale_500;
  public static final int greyscale_700 = R.color.greyscale_700;
  public static final int just_black = R.color.just_black;
  public static final int just_white = R.color.just_white;
  public static final int negative_500_p = R.color.negative_500_p;
  public static final int positive_500 = R.color.positive_500;
}
