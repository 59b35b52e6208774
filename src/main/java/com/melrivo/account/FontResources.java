/*
 * Holds int constants whose names pair a typeface family with a weight, with each italic form
 * declared next to its upright one. Every value has the high half 0x7F09 and a low half that rises
 * in declaration order, so the values are distinct and sorted; gellix_black, for example, is
 * 0x7F090002, or 2131296258. As static final ints with constant initializers, they are copied into
 * each class that reads them when that class is compiled, so an edited value only reaches a caller
 * once the caller is rebuilt.
 */
package com.melrivo.account;

public final class FontResources {
  public static final int gellix_black = 0x7F090002;

  public static final int gellix_black_italic = 0x7F090003;

  public static final int gellix_bold = 0x7F090004;

  public static final int gellix_bold_italic = 0x7F090005;

  public static final int gellix_extra_bold = 0x7F090006;

  public static final int gellix_extra_bold_italic = 0x7F090007;

  public static final int gellix_light = 0x7F090008;

  public static final int gellix_light_italic = 0x7F090009;

  public static final int gellix_medium = 0x7F09000A;

  public static final int gellix_medium_italic = 0x7F09000B;

  public static final int gellix_regular = 0x7F09000C;

  public static final int gellix_regular_italic = 0x7F09000D;

  public static final int gellix_semi_bold = 0x7F09000E;

  public static final int gellix_semi_bold_italic = 0x7F09000F;

  public static final int gellix_thin = 0x7F090010;

  public static final int gellix_thin_italic = 0x7F090011;

  public static final int inter_black = 0x7F090012;

  public static final int inter_blackitalic = 0x7F090013;

  public static final int inter_bold = 0x7F090014;

  public static final int inter_bolditalic = 0x7F090015;

  public static final int inter_extrabold = 0x7F090016;

  public static final int inter_extrabolditalic = 0x7F090017;

  public static final int inter_light = 0x7F090018;

  public static final int inter_lightitalic = 0x7F090019;

  public static final int inter_medium = 0x7F09001A;

  public static final int inter_mediumitalic = 0x7F09001B;

  public static final int inter_regular = 0x7F09001C;

  public static final int inter_regularitalic = 0x7F09001D;

  public static final int inter_semibold = 0x7F09001E;

  public static final int inter_semibolditalic = 0x7F09001F;

  public static final int inter_thin = 0x7F090020;

  public static final int inter_thinitalic = 0x7F090021;

  /**
   * The low halves jump from 0x0021 to 0x0026 here, and again before null_ and before
   * the_sans_arab_black, so a value cannot be found by adding an offset to a neighbour's.
   */
  public static final int noto_kufi_arabic = 0x7F090026;

  public static final int noto_kufi_arabic_bold = 0x7F090027;

  public static final int null_ = 0x7F09002C;

  public static final int the_sans_arab_black = 0x7F090031;

  public static final int the_sans_arab_bold = 0x7F090032;

  public static final int the_sans_arab_extra_bold = 0x7F090033;

  public static final int the_sans_arab_light = 0x7F090034;

  public static final int the_sans_arab_plain = 0x7F090035;
}
