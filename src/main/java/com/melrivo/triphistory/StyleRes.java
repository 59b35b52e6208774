package com.melrivo.triphistory;

/**
 * The styles that triphistory's sheets name, by their R.style ids.
 */
public final class StyleRes {
    public static final int BottomSheetDialogTransparentBackground = R.style.BottomSheetDialogTransparentBackground;
}
