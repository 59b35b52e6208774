/*
 * Lists the colour ids vtcservice reads. They are grouped by palette family (brand, greyscale,
 * information, negative, primary, secondary, tint, warning) in numbered shades, plus just_black,
 * just_white, transparent_color and white.
 */
package com.melrivo.vtcservice;

/** Colour resource ids of this module, as its callers name them. */
public final class ColorRes {
  /**
   * Each field holds the id of the R.color entry of the same name, not an ARGB value. Resolve it
   * with ContextCompat.getColor or Resources before painting.
   */
  public static final int brand_100 = R.color.brand_100;
  public static final int brand_50 = R.color.brand_50;
  public static final int brand_600_p = R.color.brand_600_p;
  public static final int brand_900 = R.color.brand_900;
  /**
   * Fields are sorted by name, not by shade, so greyscale_1000 sits between greyscale_100 and
   * greyscale_300, and greyscale_50 comes after greyscale_400. Keep that order when adding a shade
   * so lookups by eye stay easy.
   */
  public static final int greyscale_0 = R.color.greyscale_0;
  public static final int greyscale_100 = R.color.greyscale_100;
  public static final int greyscale_1000 = R.color.greyscale_1000;
  public static final int greyscale_300 = R.color.greyscale_300;
  public static final int greyscale_400 = R.color.greyscale_400;
  public static final int greyscale_50 = R.color.greyscale_50;
  public static final int greyscale_500 = R.color.greyscale_500;
  public static final int greyscale_600 = R.color.greyscale_600;
  public static final int greyscale_800 = R.color.greyscale_800;
  public static final int greyscale_950 = R.color.greyscale_950;
  public static final int information_100 = R.color.information_100;
  public static final int just_black = R.color.just_black;
  public static final int just_white = R.color.just_white;
  /**
   * Within a family the number is part of the resource name, so negative_50 and negative_600 are
   * unrelated ids, not offsets from one base.
   */
  public static final int negative_100 = R.color.negative_100;
  public static final int negative_50 = R.color.negative_50;
  public static final int negative_600 = R.color.negative_600;
  public static final int negative_700 = R.color.negative_700;
  public static final int primary_100 = R.color.primary_100;
  public static final int primary_50 = R.color.primary_50;
  public static final int primary_600 = R.color.primary_600;
  public static final int primary_900 = R.color.primary_900;
  public static final int secondary_600 = R.color.secondary_600;
  public static final int tint_100 = R.color.tint_100;
  public static final int tint_300 = R.color.tint_300;
  public static final int tint_50 = R.color.tint_50;
  public static final int tint_500_p = R.color.tint_500_p;
  public static final int tint_600 = R.color.tint_600;
  public static final int tint_700 = R.color.tint_700;
  public static final int tint_800 = R.color.tint_800;
  /**
   * white is its own resource and a different field from just_white; changing one id leaves the
   * other untouched.
   */
  public static final int transparent_color = R.color.transparent_color;
  public static final int warning_50 = R.color.warning_50;
  public static final int warning_600 = R.color.warning_600;
  public static final int white = R.color.white;
}
