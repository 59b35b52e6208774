package com.melrivo.assistance;

/**
 * The data-binding variable ids of assistance's layouts (written by hand: no binding compiler runs
 * here), with the numbers of {@link BindingVariableIds}.
 */
public class BR {
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int viewModel = 24;
}
