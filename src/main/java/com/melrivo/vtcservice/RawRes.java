package com.melrivo.vtcservice;

/** Raw resource ids of this module, as its callers name them. */
public final class RawRes {
  public static final int grey_melrivo_map_style = R.raw.grey_melrivo_map_style;
}
