package com.melrivo.notification_center;

/**
 * The data-binding variable ids of notification_center's layouts (written by hand: no binding
 * compiler runs here), with the numbers of {@link DataBinderMapperImpl.BrIdLookup}; isLoaded, which
 * the current inbox's layout binds and the lookup doesn't name, follows them.
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int coupon = 2;
  public static final int listener = 3;
  public static final int openedFromBottomSheet = 4;
  public static final int title = 5;
  public static final int viewModel = 6;
  public static final int isLoaded = 7;
}
