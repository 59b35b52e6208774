/*
 * Named int constants for attribute resources: item size, spacing, radius and count, line and
 * cursor styling, a style reference and a view type, plus countryCode and countryFlag. They are
 * compile-time constants and carry no behaviour of their own.
 */
package com.melrivo.auth;

public final class PinViewAttrRes {
  public static final int countryCode = 2130969064;

  public static final int countryFlag = 2130969065;

  public static final int cursorColor = 2130969070;

  public static final int cursorWidth = 2130969072;

  public static final int hideLineWhenFilled = 2130969317;

  public static final int itemCount = 2130969375;

  public static final int itemHeight = 2130969377;

  public static final int itemRadius = 2130969388;

  public static final int itemSpace = 2130969397;

  public static final int itemWidth = 2130969410;

  public static final int lineColor = 2130969517;

  public static final int lineWidth = 2130969526;

  public static final int pinViewStyle = 2130969784;

  public static final int viewType = 2130970230;
}
