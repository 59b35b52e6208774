/*
 * Collects uicommon's express text style ids in a holder that cannot be instantiated. The styles
 * come in families: body, caption, heading, overline, subtitle, tiny caption and title. Each
 * family has weight variants, and some also have underline or strikethrough variants.
 */
package com.melrivo.uicommon;

/** Style ids of the express text styles (res/values/styles_express_common.xml). */
public final class StyleIds {
    /**
     * Each field is the R.style id of the same name. Pass it where a style resource id is
     * expected, such as a text appearance.
     */
    public static final int Body_Bold = R.style.Body_Bold;
    public static final int Body_Large_Bold = R.style.Body_Large_Bold;
    public static final int Body_Large_Regular = R.style.Body_Large_Regular;
    public static final int Body_Large_SemiBold = R.style.Body_Large_SemiBold;
    public static final int Body_Regular = R.style.Body_Regular;
    /**
     * Spelling follows the resource names exactly: Body_Semibold here but Body_Large_SemiBold
     * above. A new field must copy its resource's case, or it will not compile.
     */
    public static final int Body_Semibold = R.style.Body_Semibold;
    public static final int Body_Semibold_Underline = R.style.Body_Semibold_Underline;
    public static final int Body_Small_Regular = R.style.Body_Small_Regular;
    public static final int Body_Small_SemiBold = R.style.Body_Small_SemiBold;
    /**
     * Strikethrough and underline variants are separate styles, not flags on a weight style.
     * Body_Underline and Body_Strikethrough are two distinct ids.
     */
    public static final int Body_Strikethrough = R.style.Body_Strikethrough;
    public static final int Body_Underline = R.style.Body_Underline;
    public static final int Caption_Large_Regular = R.style.Caption_Large_Regular;
    public static final int Caption_Large_Regular_Underline = R.style.Caption_Large_Regular_Underline;
    public static final int Caption_Large_SemiBold = R.style.Caption_Large_SemiBold;
    public static final int Caption_Regular = R.style.Caption_Regular;
    public static final int Caption_SemiBold = R.style.Caption_SemiBold;
    public static final int Caption_SemiBold_Underline = R.style.Caption_SemiBold_Underline;
    public static final int Caption_Strikethrough = R.style.Caption_Strikethrough;
    public static final int Caption_Underline = R.style.Caption_Underline;
    /**
     * The heading family here has only Heading_Heading_04, 05 and 06.
     */
    public static final int Heading_Heading_04 = R.style.Heading_Heading_04;
    public static final int Heading_Heading_05 = R.style.Heading_Heading_05;
    public static final int Heading_Heading_06 = R.style.Heading_Heading_06;
    public static final int Overline_Bold = R.style.Overline_Bold;
    public static final int Overline_Regular = R.style.Overline_Regular;
    public static final int Subtitle_Bold = R.style.Subtitle_Bold;
    public static final int Subtitle_Regular = R.style.Subtitle_Regular;
    public static final int TinyCaption_Bold = R.style.TinyCaption_Bold;
    public static final int TinyCaption_Regular = R.style.TinyCaption_Regular;
    public static final int TinyCaption_SemiBold = R.style.TinyCaption_SemiBold;
    public static final int TinyCaption_Strikethrough = R.style.TinyCaption_Strikethrough;
    /**
     * Title_1 to Title_3 and Title_Large to Title_XXLarge are separate styles, each with its own
     * id.
     */
    public static final int Title_1 = R.style.Title_1;
    public static final int Title_2 = R.style.Title_2;
    public static final int Title_3 = R.style.Title_3;
    public static final int Title_Large = R.style.Title_Large;
    public static final int Title_XLarge = R.style.Title_XLarge;
    public static final int Title_XXLarge = R.style.Title_XXLarge;

    /**
     * The private constructor blocks instances, since the class only carries static ids.
     */
    private StyleIds() {
    }
}
