/*
 * Named int constants, four gellix_ weights and four the_sans_arab_ weights; values rise but skip
 * numbers, so no weight's value can be derived from another by offset.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem;

public final class FontResources {
    public static final int gellix_bold = 2131296260;
    public static final int gellix_extra_bold = 2131296262;
    public static final int gellix_medium = 2131296266;
    public static final int gellix_semi_bold = 2131296270;
    public static final int the_sans_arab_black = 2131296305;
    public static final int the_sans_arab_bold = 2131296306;
    public static final int the_sans_arab_extra_bold = 2131296307;
    public static final int the_sans_arab_plain = 2131296309;
}
