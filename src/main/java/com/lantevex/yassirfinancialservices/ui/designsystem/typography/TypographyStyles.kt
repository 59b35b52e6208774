/*
 * Groups eighteen named text styles into one value for design-system code, with value semantics
 * written out by hand. The secondary constructor takes the same styles plus a font family and
 * passes each one through applyFontFamily, so only styles without a family of their own receive
 * it. Because fontFamily has a default, a call that names all eighteen styles but no fontFamily
 * resolves to the primary constructor, and no family is applied. equals, hashCode and toString all
 * walk the same eighteen properties in declaration order.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Typography styles for the design system.
 */
@Immutable
class TypographyStyles(
    val display1: TextStyle,
    val display2: TextStyle,
    val display3: TextStyle,
    val display4: TextStyle,
    val heading1: TextStyle,
    val heading2: TextStyle,
    val heading3: TextStyle,
    val heading4: TextStyle,
    val heading5: TextStyle,
    val heading6: TextStyle,
    val bodyLargeRegular: TextStyle,
    val bodyLargeSemiBold: TextStyle,
    val bodyLargeBold: TextStyle,
    val bodySmallRegular: TextStyle,
    val bodySmallSemiBold: TextStyle,
    val bodySmallBold: TextStyle,
    val captionLargeRegular: TextStyle,
    val captionLargeSemiBold: TextStyle
) {
    /**
     * Applies [fontFamily] to every style that has no font family of its own.
     */
    constructor(
        fontFamily: FontFamily = FontFamily.Default,
        display1: TextStyle,
        display2: TextStyle,
        display3: TextStyle,
        display4: TextStyle,
        heading1: TextStyle,
        heading2: TextStyle,
        heading3: TextStyle,
        heading4: TextStyle,
        heading5: TextStyle,
        heading6: TextStyle,
        bodyLargeRegular: TextStyle,
        bodyLargeSemiBold: TextStyle,
        bodyLargeBold: TextStyle,
        bodySmallRegular: TextStyle,
        bodySmallSemiBold: TextStyle,
        bodySmallBold: TextStyle,
        captionLargeRegular: TextStyle,
        captionLargeSemiBold: TextStyle,
    ) : this(
        display1 = display1.applyFontFamily(fontFamily),
        display2 = display2.applyFontFamily(fontFamily),
        display3 = display3.applyFontFamily(fontFamily),
        display4 = display4.applyFontFamily(fontFamily),
        heading1 = heading1.applyFontFamily(fontFamily),
        heading2 = heading2.applyFontFamily(fontFamily),
        heading3 = heading3.applyFontFamily(fontFamily),
        heading4 = heading4.applyFontFamily(fontFamily),
        heading5 = heading5.applyFontFamily(fontFamily),
        heading6 = heading6.applyFontFamily(fontFamily),
        bodyLargeRegular = bodyLargeRegular.applyFontFamily(fontFamily),
        bodyLargeSemiBold = bodyLargeSemiBold.applyFontFamily(fontFamily),
        bodyLargeBold = bodyLargeBold.applyFontFamily(fontFamily),
        bodySmallRegular = bodySmallRegular.applyFontFamily(fontFamily),
        bodySmallSemiBold = bodySmallSemiBold.applyFontFamily(fontFamily),
        bodySmallBold = bodySmallBold.applyFontFamily(fontFamily),
        captionLargeRegular = captionLargeRegular.applyFontFamily(fontFamily),
        captionLargeSemiBold = captionLargeSemiBold.applyFontFamily(fontFamily)
    )

    override fun equals(other: Any?): Boolean {
        // The same reference is equal without checking any style.
        if (this === other) return true
        // Null or any other type is unequal, and the smart cast lets the checks below read other's
        // properties.
        if (other !is TypographyStyles) return false
        // Checks run in declaration order and return at the first differing style, so a mismatch
        // in display1 skips the other seventeen comparisons.
        if (display1 != other.display1) return false
        if (display2 != other.display2) return false
        if (display3 != other.display3) return false
        if (display4 != other.display4) return false
        if (heading1 != other.heading1) return false
        if (heading2 != other.heading2) return false
        if (heading3 != other.heading3) return false
        if (heading4 != other.heading4) return false
        if (heading5 != other.heading5) return false
        if (heading6 != other.heading6) return false
        if (bodyLargeRegular != other.bodyLargeRegular) return false
        if (bodyLargeSemiBold != other.bodyLargeSemiBold) return false
        if (bodyLargeBold != other.bodyLargeBold) return false
        if (bodySmallRegular != other.bodySmallRegular) return false
        if (bodySmallSemiBold != other.bodySmallSemiBold) return false
        if (bodySmallBold != other.bodySmallBold) return false
        if (captionLargeRegular != other.captionLargeRegular) return false
        if (captionLargeSemiBold != other.captionLargeSemiBold) return false
        // Reached only when all eighteen pairs of styles are equal.
        return true
    }

    /**
     * Folds the eighteen style hashes in the same order that equals compares them, so equal
     * instances always hash alike. Int overflow wraps silently, as Kotlin Int arithmetic does.
     */
    override fun hashCode(): Int {
        // The fold starts from display1, and each later step multiplies the running value by 31
        // before adding the next hash. With hashes a and b for the first two fields, the value
        // after the second step is 31*a + b, so swapping two styles between fields usually changes
        // the result.
        var result = display1.hashCode()
        result = 31 * result + display2.hashCode()
        result = 31 * result + display3.hashCode()
        result = 31 * result + display4.hashCode()
        result = 31 * result + heading1.hashCode()
        result = 31 * result + heading2.hashCode()
        result = 31 * result + heading3.hashCode()
        result = 31 * result + heading4.hashCode()
        result = 31 * result + heading5.hashCode()
        result = 31 * result + heading6.hashCode()
        result = 31 * result + bodyLargeRegular.hashCode()
        result = 31 * result + bodyLargeSemiBold.hashCode()
        result = 31 * result + bodyLargeBold.hashCode()
        result = 31 * result + bodySmallRegular.hashCode()
        result = 31 * result + bodySmallSemiBold.hashCode()
        result = 31 * result + bodySmallBold.hashCode()
        result = 31 * result + captionLargeRegular.hashCode()
        result = 31 * result + captionLargeSemiBold.hashCode()
        return result
    }

    /**
     * Starts with the simple name of the Java class, then lists every style as name=value in
     * declaration order, each rendered by TextStyle's own toString.
     */
    override fun toString(): String =
        "${TypographyStyles::class.java.simpleName}(display1=$display1, display2=$display2, display3=$display3, " +
            "display4=$display4, heading1=$heading1, heading2=$heading2, heading3=$heading3, " +
            "heading4=$heading4, heading5=$heading5, heading6=$heading6, bodyLargeRegular=$bodyLargeRegular, " +
            "bodyLargeSemiBold=$bodyLargeSemiBold, bodyLargeBold=$bodyLargeBold, bodySmallRegular=$bodySmallRegular, " +
            "bodySmallSemiBold=$bodySmallSemiBold, bodySmallBold=$bodySmallBold, captionLargeRegular=$captionLargeRegular, " +
            "captionLargeSemiBold=$captionLargeSemiBold)"
}
