/*
 * Copies five colour ids from the generated R.color class under the same names; the private
 * constructor keeps this holder from being instantiated.
 */
package com.melrivo.darkstore;

/**
 * Colour ids of the dark store module.
 */
public final class AppColors {
    public static final int base_warning_800 = R.color.base_warning_800;
    public static final int brand_600_p = R.color.brand_600_p;
    public static final int brand_900 = R.color.brand_900;
    public static final int greyscale_800 = R.color.greyscale_800;
    public static final int just_white = R.color.just_white;

    private AppColors() {
    }
}
