package com.melrivo.auth;

/**
 * Ids of the bindable properties of this module's bindings, in alphabetical order of name.
 */
public class BR {
  public static final int _all = 0;
  public static final int clickListener = 1;
  public static final int country = 2;
  public static final int countryListener = 3;
  public static final int header = 4;
  public static final int isSelected = 5;
  public static final int model = 6;
  public static final int pinCodeViewModel = 7;
  public static final int selected = 8;
  public static final int title = 9;
  public static final int viewModel = 10;
}
