/*
 * Holds twenty named text styles and hands them to composables through LocalTypography. The
 * secondary constructor starts each style from a TypographyTokens default and lets a caller
 * override any of them. It then copies all twenty with one font family before delegating to the
 * primary constructor, so that family replaces whatever family the given styles had.
 * LocalTypography is a static composition local whose default is Typography(). Code outside any
 * provider therefore still gets the token styles in FontFamily.Default. A change to the provided
 * value recomposes everything beneath the provider rather than only the readers.
 */
package com.melrivo.wallet.ui.designsystem.typography

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.melrivo.wallet.ui.designsystem.typography.tokens.internal.TypographyTokens

@Immutable
class Typography(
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
    val captionLargeSemiBold: TextStyle,
    val captionSmallRegular: TextStyle,
    val captionSmallSemiBold: TextStyle,
) {
    // Applies the given font family to every style.
    constructor(
        fontFamily: FontFamily = FontFamily.Default,
        display1: TextStyle = TypographyTokens.displayLarge,
        display2: TextStyle = TypographyTokens.displayMedium,
        display3: TextStyle = TypographyTokens.displaySmall,
        display4: TextStyle = TypographyTokens.headlineLarge,
        heading1: TextStyle = TypographyTokens.headlineMedium,
        heading2: TextStyle = TypographyTokens.headlineSmall,
        heading3: TextStyle = TypographyTokens.titleLarge,
        heading4: TextStyle = TypographyTokens.titleMedium,
        heading5: TextStyle = TypographyTokens.titleSmall,
        heading6: TextStyle = TypographyTokens.subtitle,
        bodyLargeRegular: TextStyle = TypographyTokens.bodyLarge,
        bodyLargeSemiBold: TextStyle = TypographyTokens.bodyLargeSemiBold,
        bodyLargeBold: TextStyle = TypographyTokens.bodyLargeBold,
        bodySmallRegular: TextStyle = TypographyTokens.bodyMedium,
        bodySmallSemiBold: TextStyle = TypographyTokens.bodyMediumSemiBold,
        bodySmallBold: TextStyle = TypographyTokens.bodyMediumBold,
        captionLargeRegular: TextStyle = TypographyTokens.bodySmall,
        captionLargeSemiBold: TextStyle = TypographyTokens.bodySmallSemiBold,
        captionSmallRegular: TextStyle = TypographyTokens.caption,
        captionSmallSemiBold: TextStyle = TypographyTokens.captionSemiBold,
    ) : this(
        display1 = display1.withFontFamily(fontFamily),
        display2 = display2.withFontFamily(fontFamily),
        display3 = display3.withFontFamily(fontFamily),
        display4 = display4.withFontFamily(fontFamily),
        heading1 = heading1.withFontFamily(fontFamily),
        heading2 = heading2.withFontFamily(fontFamily),
        heading3 = heading3.withFontFamily(fontFamily),
        heading4 = heading4.withFontFamily(fontFamily),
        heading5 = heading5.withFontFamily(fontFamily),
        heading6 = heading6.withFontFamily(fontFamily),
        bodyLargeRegular = bodyLargeRegular.withFontFamily(fontFamily),
        bodyLargeSemiBold = bodyLargeSemiBold.withFontFamily(fontFamily),
        bodyLargeBold = bodyLargeBold.withFontFamily(fontFamily),
        bodySmallRegular = bodySmallRegular.withFontFamily(fontFamily),
        bodySmallSemiBold = bodySmallSemiBold.withFontFamily(fontFamily),
        bodySmallBold = bodySmallBold.withFontFamily(fontFamily),
        captionLargeRegular = captionLargeRegular.withFontFamily(fontFamily),
        captionLargeSemiBold = captionLargeSemiBold.withFontFamily(fontFamily),
        captionSmallRegular = captionSmallRegular.withFontFamily(fontFamily),
        captionSmallSemiBold = captionSmallSemiBold.withFontFamily(fontFamily),
    )

    /**
     * Every construction goes through copy and produces fresh TextStyle instances. With identity
     * equality, two Typography() results would never match, and Compose would treat each rebuilt
     * typography as a change. Fields are compared in declaration order, and the first difference
     * ends the check.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance: equal without checking the twenty styles.
        if (this === other) return true
        // Also returns false for null, since null is not a Typography.
        if (other !is Typography) return false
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
        if (captionSmallRegular != other.captionSmallRegular) return false
        if (captionSmallSemiBold != other.captionSmallSemiBold) return false
        return true
    }

    /**
     * Folds the same twenty styles as equals, in the same order, so equal instances hash equally.
     * Each step multiplies the running value by 31 and adds the next hash. For example, if
     * display1 hashed to 1 and display2 to 2, result would be 31 * 1 + 2 = 33 after the second
     * step. Int overflow wraps silently, which only changes the value.
     */
    override fun hashCode(): Int {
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
        result = 31 * result + captionSmallRegular.hashCode()
        result = 31 * result + captionSmallSemiBold.hashCode()
        return result
    }

    /**
     * Prints the class's simple name, taken by reflection, followed by each style as name=value
     * through TextStyle's own toString. Any style added to the class must also be added here, to
     * equals and to hashCode.
     */
    override fun toString(): String {
        return "${Typography::class.java.simpleName}(display1=$display1, display2=$display2, display3=$display3, " +
            "display4=$display4, heading1=$heading1, heading2=$heading2, heading3=$heading3, " +
            "heading4=$heading4, heading5=$heading5, heading6=$heading6, bodyLargeRegular=$bodyLargeRegular, " +
            "bodyLargeSemiBold=$bodyLargeSemiBold, bodyLargeBold=$bodyLargeBold, bodySmallRegular=$bodySmallRegular, " +
            "bodySmallSemiBold=$bodySmallSemiBold, bodySmallBold=$bodySmallBold, captionLargeRegular=$captionLargeRegular, " +
            "captionLargeSemiBold=$captionLargeSemiBold, captionSmallRegular=$captionSmallRegular, " +
            "captionSmallSemiBold=$captionSmallSemiBold)"
    }
}

/** The style with its font family replaced. */
private fun TextStyle.withFontFamily(fontFamily: FontFamily): TextStyle = copy(fontFamily = fontFamily)

/** The typography that DesignTheme provides to its content. */
val LocalTypography = staticCompositionLocalOf { Typography() }
