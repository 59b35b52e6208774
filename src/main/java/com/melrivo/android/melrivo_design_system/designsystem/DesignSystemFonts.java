/*
 * Copies eight font resource ids from this package's R class into named constants: four gellix
 * faces and four the_sans_arab faces.
 */
package com.melrivo.android.melrivo_design_system.designsystem;

/**
 * Holder for font resources.
 */
public final class DesignSystemFonts {

    /**
     * gellix has bold, extra_bold, medium and semi_bold, while the_sans_arab has black, bold,
     * extra_bold and plain.
     */
    public static final int gellix_bold = R.font.gellix_bold;
    public static final int gellix_extra_bold = R.font.gellix_extra_bold;
    public static final int gellix_medium = R.font.gellix_medium;
    public static final int gellix_semi_bold = R.font.gellix_semi_bold;
    public static final int the_sans_arab_black = R.font.the_sans_arab_black;
    public static final int the_sans_arab_bold = R.font.the_sans_arab_bold;
    public static final int the_sans_arab_extra_bold = R.font.the_sans_arab_extra_bold;
    public static final int the_sans_arab_plain = R.font.the_sans_arab_plain;

}
