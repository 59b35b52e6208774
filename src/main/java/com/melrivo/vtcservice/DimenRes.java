package com.melrivo.vtcservice;

/** Dimension resource ids of this module, as its callers name them. */
public final class DimenRes {
  public static final int polyline_width = R.dimen.polyline_width;
}
