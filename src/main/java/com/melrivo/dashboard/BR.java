package com.melrivo.dashboard;

/**
 * The data-binding variable ids of the dashboard's layouts (written by hand: no binding compiler runs here).
 */
public class BR {
  public static final int _all = 0;
  public static final int isFidelityActive = 1;
  public static final int isWalletActive = 2;
  public static final int viewModel = 3;
}
