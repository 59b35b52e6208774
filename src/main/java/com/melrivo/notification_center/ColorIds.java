/*
 * Gathers the R.color ids that notification_center's views use into one class, so code can refer
 * to them as ColorIds constants. Each field takes its value from R, so it follows whatever id the
 * resource build assigns, and it stops compiling if that colour resource is renamed or removed.
 */
package com.melrivo.notification_center;

/**
 * The colour ids that notification_center's views read, each copied from R.color.
 */
public final class ColorIds {
    public static final int greyscale_100 = R.color.greyscale_100;
    public static final int greyscale_50 = R.color.greyscale_50;
    public static final int just_black = R.color.just_black;
    public static final int just_white = R.color.just_white;
    public static final int negative_700 = R.color.negative_700;
    public static final int positive_50 = R.color.positive_50;
    public static final int positive_500_p = R.color.positive_500_p;
    public static final int positive_600 = R.color.positive_600;
    public static final int primary_600 = R.color.primary_600;
    public static final int tint_100 = R.color.tint_100;
    public static final int tint_600 = R.color.tint_600;
    public static final int tint_800 = R.color.tint_800;
    public static final int warning_600 = R.color.warning_600;
}
