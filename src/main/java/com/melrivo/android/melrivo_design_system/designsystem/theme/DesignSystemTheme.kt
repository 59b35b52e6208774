/*
 * Re-exposes the MelrivoTheme2 tokens under the older names that screens call. On each read,
 * DesignSystemTheme wraps the current typography, colors and spacing in ThemeTypography,
 * ThemeColors and ThemeSpacing. Each alias in those wrappers returns one token, and many aliases
 * share a token. The MelrivoTheme object forwards to DesignSystemTheme, and calling
 * DesignSystemTheme with content runs the MelrivoTheme composable function.
 */
package com.melrivo.android.melrivo_design_system.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * The theme names that vtcservice's screens read (`DesignSystemTheme.typography.body`,
 * `DesignSystemTheme.getTypography().titleStyle()`, `MelrivoTheme.typography.label`,
 * `DesignSystemTheme(content)`), each one of MelrivoTheme2's tokens.
 */
object DesignSystemTheme {
    /**
     * Builds a new wrapper on every read, around whatever typography MelrivoTheme2 reports in the
     * current composition. It is marked read-only because it only reads and wraps, so it can be
     * used inside other read-only composables.
     */
    val typography: ThemeTypography
        @Composable
        @ReadOnlyComposable
        get() = ThemeTypography(MelrivoTheme2.typography)

    /**
     * The JvmName is needed because the typography property's getter already compiles to
     * getTypography(), and without a new JVM name the two would clash. Java callers see this
     * function as typographyOf().
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("typographyOf")
    fun getTypography(): ThemeTypography = typography

    /**
     * Like typography, builds a new ThemeColors wrapper on each read.
     */
    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = ThemeColors(MelrivoTheme2.colors)

    val spacing: ThemeSpacing
        @Composable
        @ReadOnlyComposable
        get() = ThemeSpacing(MelrivoTheme2.spacing)

    /**
     * Calls the MelrivoTheme composable function, not the object of that name below, which
     * declares no invoke operator. So DesignSystemTheme(content) and MelrivoTheme(content) set up
     * the same theme.
     */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = MelrivoTheme(content)
}

/** `MelrivoTheme.typography`/`colors`/`spacing`: the same names beside the MelrivoTheme composable. */
object MelrivoTheme {
    /**
     * Each getter delegates to DesignSystemTheme, so both objects return wrappers over the same
     * MelrivoTheme2 tokens.
     */
    val typography: ThemeTypography
        @Composable
        @ReadOnlyComposable
        get() = DesignSystemTheme.typography

    val colors: ThemeColors
        @Composable
        @ReadOnlyComposable
        get() = DesignSystemTheme.colors

    val spacing: ThemeSpacing
        @Composable
        @ReadOnlyComposable
        get() = DesignSystemTheme.spacing
}

/**
 * Maps alias names to MelrivoTypography styles, several per style. For example, body, bodyLarge,
 * primaryStyle, inputTextStyle and body1 all return bodyLargeRegular.
 */
class ThemeTypography(private val tokens: MelrivoTypography) {
    val body: TextStyle get() = tokens.bodyLargeRegular
    val bodyLarge: TextStyle get() = tokens.bodyLargeRegular
    val bodySmall: TextStyle get() = tokens.bodySmallRegular
    val bodyStyle: TextStyle get() = tokens.bodySmallRegular
    val paragraph: TextStyle get() = tokens.bodySmallRegular
    val textStyle: TextStyle get() = tokens.bodySmallRegular
    val messageTextStyle: TextStyle get() = tokens.bodySmallRegular
    val primaryStyle: TextStyle get() = tokens.bodyLargeRegular
    val nameStyle: TextStyle get() = tokens.bodyLargeSemiBold
    val inputTextStyle: TextStyle get() = tokens.bodyLargeRegular
    val title: TextStyle get() = tokens.heading5
    val titleStyle: TextStyle get() = tokens.heading5
    val titleMedium: TextStyle get() = tokens.heading6
    val titleLarge: TextStyle get() = tokens.heading4
    val headingStyle: TextStyle get() = tokens.heading4
    val heading: TextStyle get() = tokens.heading4
    val headline: TextStyle get() = tokens.heading5
    val sectionTitle: TextStyle get() = tokens.heading6
    val subtitleStyle: TextStyle get() = tokens.bodyLargeSemiBold
    val label: TextStyle get() = tokens.bodySmallSemiBold
    val labelStyle: TextStyle get() = tokens.bodySmallSemiBold
    val buttonLabel: TextStyle get() = tokens.bodySmallSemiBold
    val buttonText: TextStyle get() = tokens.bodySmallSemiBold
    val button: TextStyle get() = tokens.bodySmallSemiBold
    val buttonStyle: TextStyle get() = tokens.bodySmallSemiBold
    val buttonLabelStyle: TextStyle get() = tokens.bodySmallSemiBold
    val chipLabel: TextStyle get() = tokens.bodySmallSemiBold
    val buttonLabelBig: TextStyle get() = tokens.bodyLargeSemiBold
    val actionStyle: TextStyle get() = tokens.bodySmallSemiBold
    val descriptionStyle: TextStyle get() = tokens.captionLargeRegular
    val secondaryStyle: TextStyle get() = tokens.captionLargeRegular
    val hintTextStyle: TextStyle get() = tokens.captionLargeRegular
    val caption: TextStyle get() = tokens.captionLargeRegular
    val tooltipStyle: TextStyle get() = tokens.captionLargeRegular
    val errorStyle: TextStyle get() = tokens.captionLargeRegular
    val initialsStyle: TextStyle get() = tokens.bodySmallBold
    val h6: TextStyle get() = tokens.heading6
    val h6Bold: TextStyle get() = tokens.heading6
    val body1: TextStyle get() = tokens.bodyLargeRegular
    val labelLarge: TextStyle get() = tokens.bodyLargeSemiBold

    /**
     * Function forms of the properties above, each returning the property of the same name, for
     * call sites written as getTypography().titleStyle(). Kotlin accepts both forms because the
     * property's getter compiles to getX while the function keeps its own name.
     */
    fun body(): TextStyle = body
    fun bodyLarge(): TextStyle = bodyLarge
    fun bodySmall(): TextStyle = bodySmall
    fun bodyStyle(): TextStyle = bodyStyle
    fun paragraph(): TextStyle = paragraph
    fun textStyle(): TextStyle = textStyle
    fun messageTextStyle(): TextStyle = messageTextStyle
    fun primaryStyle(): TextStyle = primaryStyle
    fun nameStyle(): TextStyle = nameStyle
    fun inputTextStyle(): TextStyle = inputTextStyle
    fun title(): TextStyle = title
    fun titleStyle(): TextStyle = titleStyle
    fun titleMedium(): TextStyle = titleMedium
    fun titleLarge(): TextStyle = titleLarge
    fun headingStyle(): TextStyle = headingStyle
    fun heading(): TextStyle = heading
    fun headline(): TextStyle = headline
    fun sectionTitle(): TextStyle = sectionTitle
    fun subtitleStyle(): TextStyle = subtitleStyle
    fun label(): TextStyle = label
    fun labelStyle(): TextStyle = labelStyle
    fun buttonLabel(): TextStyle = buttonLabel
    fun buttonText(): TextStyle = buttonText
    fun button(): TextStyle = button
    fun buttonStyle(): TextStyle = buttonStyle
    fun buttonLabelStyle(): TextStyle = buttonLabelStyle
    fun chipLabel(): TextStyle = chipLabel
    fun buttonLabelBig(): TextStyle = buttonLabelBig
    fun actionStyle(): TextStyle = actionStyle
    fun descriptionStyle(): TextStyle = descriptionStyle
    fun secondaryStyle(): TextStyle = secondaryStyle
    fun hintTextStyle(): TextStyle = hintTextStyle
    fun caption(): TextStyle = caption
    fun tooltipStyle(): TextStyle = tooltipStyle
    fun errorStyle(): TextStyle = errorStyle
    fun initialsStyle(): TextStyle = initialsStyle
    fun h6(): TextStyle = h6
    fun h6Bold(): TextStyle = h6Bold
    fun body1(): TextStyle = body1
    fun labelLarge(): TextStyle = labelLarge
}

/**
 * Four property aliases and four function aliases over the color scheme; text and titleText()
 * return the same token, as do surface and inactiveBackground().
 */
class ThemeColors(private val tokens: ColorScheme) {
    val surface: Color get() = tokens.surfaceNeutralDefault
    val outline: Color get() = tokens.outlineDefault
    val error: Color get() = tokens.labelNegative
    val text: Color get() = tokens.labelNeutralDefault
    // vtctrip: the safety center's names
    fun titleText(): Color = tokens.labelNeutralDefault
    fun activeBackground(): Color = tokens.surfacePrimaryContainer
    fun inactiveBackground(): Color = tokens.surfaceNeutralDefault
    fun iconTint(): Color = tokens.labelPrimary
}

/**
 * medium and iconSpacing() both return spacing2, while buttonPadding() returns spacing1.
 */
class ThemeSpacing(private val tokens: MelrivoSpacing) {
    val medium: Dp get() = tokens.spacing2
    // vtctrip: the safety center's names
    fun iconSpacing(): Dp = tokens.spacing2
    fun buttonPadding(): Dp = tokens.spacing1
}
