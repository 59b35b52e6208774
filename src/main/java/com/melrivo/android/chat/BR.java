/*
 * Maps twenty-six names to int ids, numbered 0 to 25 in name order with no gaps, so each id equals
 * the field's position in the list. The values are plain constants, and nothing here reads or
 * writes a property.
 */
package com.melrivo.android.chat;

public class BR {
  /**
   * _all takes 0, ahead of every named entry, and widget, last by name, ends the range at 25.
   */
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int background = 2;
  public static final int banner = 3;
  public static final int bannerWidget = 4;
  public static final int buttonName = 5;
  public static final int clickListener = 6;
  public static final int comingSoonService = 7;
  public static final int country = 8;
  public static final int coupon = 9;
  public static final int description = 10;
  public static final int header = 11;
  public static final int isSelected = 12;
  public static final int label = 13;
  public static final int listener = 14;
  public static final int ofse = 15;
  public static final int onClick = 16;
  public static final int onCloseClick = 17;
  public static final int openedFromBottomSheet = 18;
  public static final int searchClickListener = 19;
  public static final int singleServiceWidget = 20;
  public static final int slider = 21;
  public static final int title = 22;
  public static final int userFirstName = 23;
  public static final int viewModel = 24;
  public static final int widget = 25;
}
