package com.melrivo.vtcservice;

/**
 * The data-binding variable ids of vtcservice's layouts (written by hand: no binding compiler runs here).
 */
public class BR {
  public static final int _all = 0;
  public static final int activeTrip = 1;
  public static final int paymentMethod = 2;
  public static final int service = 3;
  public static final int showPriceDetails = 4;
  public static final int trip = 5;
  public static final int tripEstimation = 6;
  public static final int tripPrice = 7;
  public static final int tripSession = 8;
  public static final int viewmodel = 9;
}
