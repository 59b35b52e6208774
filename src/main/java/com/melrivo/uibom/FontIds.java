/*
 * Declares named int constants, one per typeface family and weight, with an italic variant where
 * the family has one: gellix, inter, noto kufi arabic, noto sans arabic ui, null_ and the sans
 * arab. Callers refer to a value by its field name and pass the int on. The class holds nothing
 * but these constants and has no methods.
 */
package com.melrivo.uibom;

public final class FontIds {

    /**
     * Values are distinct and rise in declaration order. Each is a compile-time constant, so javac
     * copies it into every class that reads it, and a changed value reaches those callers only
     * after they are recompiled.
     */
    public static final int gellix_black = 2131296258;
    public static final int gellix_black_italic = 2131296259;
    public static final int gellix_bold = 2131296260;
    public static final int gellix_bold_italic = 2131296261;
    public static final int gellix_extra_bold = 2131296262;
    public static final int gellix_extra_bold_italic = 2131296263;
    public static final int gellix_light = 2131296264;
    public static final int gellix_light_italic = 2131296265;
    public static final int gellix_medium = 2131296266;
    public static final int gellix_medium_italic = 2131296267;
    public static final int gellix_regular = 2131296268;
    public static final int gellix_regular_italic = 2131296269;
    public static final int gellix_semi_bold = 2131296270;
    public static final int gellix_semi_bold_italic = 2131296271;
    public static final int gellix_thin = 2131296272;
    public static final int gellix_thin_italic = 2131296273;
    /**
     * Inter names join weight and italic without an underscore (inter_blackitalic), while gellix
     * names keep one (gellix_black_italic), so use each spelling exactly as declared.
     */
    public static final int inter_black = 2131296274;
    public static final int inter_blackitalic = 2131296275;
    public static final int inter_bold = 2131296276;
    public static final int inter_bolditalic = 2131296277;
    public static final int inter_extrabold = 2131296278;
    public static final int inter_extrabolditalic = 2131296279;
    public static final int inter_light = 2131296280;
    public static final int inter_lightitalic = 2131296281;
    public static final int inter_medium = 2131296282;
    public static final int inter_mediumitalic = 2131296283;
    public static final int inter_regular = 2131296284;
    public static final int inter_regularitalic = 2131296285;
    public static final int inter_semibold = 2131296286;
    public static final int inter_semibolditalic = 2131296287;
    public static final int inter_thin = 2131296288;
    public static final int inter_thinitalic = 2131296289;
    /**
     * Values skip between some groups, so a neighbouring id cannot be found by adding one across a
     * family boundary.
     */
    public static final int noto_kufi_arabic = 2131296294;
    public static final int noto_kufi_arabic_bold = 2131296295;
    public static final int noto_sans_arabic_ui_black = 2131296296;
    public static final int noto_sans_arabic_ui_bold = 2131296297;
    public static final int noto_sans_arabic_ui_regular = 2131296298;
    public static final int noto_sans_arabic_ui_semi_bold = 2131296299;
    public static final int null_ = 2131296300;
    public static final int the_sans_arab_black = 2131296305;
    public static final int the_sans_arab_bold = 2131296306;
    public static final int the_sans_arab_extra_bold = 2131296307;
    public static final int the_sans_arab_light = 2131296308;
    public static final int the_sans_arab_plain = 2131296309;
}
