/*
 * Gives each data-binding variable name used by home's layouts a fixed integer id, which
 * identifies the variable when a value is set on a binding.
 */
package com.melrivo.home;

/**
 * The data-binding variable ids of home's layouts (written by hand: no binding compiler runs here).
 */
public class BR {
  /**
   * _all is 0 and the 22 named variables take 1 to 22 in alphabetical order, each id used once; a
   * new variable needs an id no other name holds.
   */
  public static final int _all = 0;
  public static final int actionItem = 1;
  public static final int bannerItem = 2;
  public static final int cardColor = 3;
  public static final int clickAction = 4;
  public static final int clickListener = 5;
  public static final int details = 6;
  public static final int footerText = 7;
  public static final int headline = 8;
  public static final int homeState = 9;
  public static final int item = 10;
  public static final int onClick = 11;
  public static final int onDismiss = 12;
  public static final int onItemClick = 13;
  public static final int onSearchClick = 14;
  public static final int onServiceClick = 15;
  public static final int retryAction = 16;
  public static final int rideItem = 17;
  public static final int service = 18;
  public static final int sliderData = 19;
  public static final int subheadline = 20;
  public static final int title = 21;
  public static final int viewModel = 22;
}
