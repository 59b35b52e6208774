package com.melrivo.uicommon;

/**
 * Dimension resource ids of the shared spacing scale.
 */
public final class DimenIds {
  public static final int spacing_1x = R.dimen.spacing_1x;
}
