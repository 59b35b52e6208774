/*
 * Exposes vtcservice's bottom-sheet dialog, caption text and button style ids as static ints, each
 * the R.style field of the same name.
 */
package com.melrivo.vtcservice;

/** Style resource ids of this module, as its callers name them. */
public final class AppResources {
  /**
   * Style ids like these are passed as a theme or style resource, not applied as objects.
   */
  public static final int BottomSheetDialogNoKeyboard = R.style.BottomSheetDialogNoKeyboard;
  public static final int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
  public static final int BottomSheetDialogWithKeyboard = R.style.BottomSheetDialogWithKeyboard;
  /**
   * These caption fields come from vtcservice's R and are separate from the same-named fields in
   * uicommon's StyleIds.
   */
  public static final int Caption_Regular = R.style.Caption_Regular;
  public static final int Caption_SemiBold = R.style.Caption_SemiBold;
  public static final int TransparentBottomSheetDialogTheme = R.style.TransparentBottomSheetDialogTheme;
  public static final int dark_button_style = R.style.dark_button_style;
  public static final int secondary_button_style = R.style.secondary_button_style;
}
