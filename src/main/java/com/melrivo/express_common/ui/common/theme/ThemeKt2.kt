/*
 * Builds the app's Compose theme. ExpressTheme picks a ColorPalette, sets the system bar colors,
 * and nests providers so that content can read the custom palette, typography, a ripple
 * configuration, text-selection colors and an animated placeholder color. The order of the
 * providers matters: ProvidePlaceholderAnimation reads ExpressTheme.colors, so it has to sit
 * inside ProvideExpressColors. MaterialTheme gets a Colors set from debugColors in which every
 * slot holds one color, so any component that reads MaterialTheme.colors instead of the custom
 * palette shows that color. Palette colors come from Android color resources through
 * colorResource, so the palette functions must run during composition.
 */
package com.melrivo.express_common.ui.common.theme

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melrivo.uicommon.R

/**
 * A static local: replacing the provided value recomposes everything below the provider, not only
 * the readers. With no provider above, reading it throws from the default factory.
 */
val LocalExpressColors = staticCompositionLocalOf<ColorPalette> { error("No color palette provided") }

/**
 * Holds the State rather than the Color, so the provided object stays the same while the animation
 * runs. Only code that reads .value is invalidated on each frame. Reading it with no provider
 * above throws.
 */
val LocalPlaceholderColor = compositionLocalOf<State<Color>> { error("No placeholder color state provided") }

/**
 * darkTheme defaults to the system dark-mode setting. The flag selects the palette, keys the
 * ripple configuration and sets the isLight flag of the Material colors.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpressTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Here we select the appropriate ColorPalette based on the value of the flag 'darkTheme'.
    val colors = if (darkTheme) darkColorPalette() else lightColorPalette()

    // The controller is remembered across recompositions, so the side effect below always talks to
    // the same instance.
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition of this function, so the bars are set
    // again on each recomposition. The status bar always gets dark icons, whatever darkTheme is.
    SideEffect {
        systemUiController.setNavigationBarColor(
            color = colors.surfaceNeutralDefault.copy(alpha = .95f),
        )
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = true,
        )
    }

    // Selection handles use labelFunctionalPrimary, and the selection highlight uses the same
    // color at 40% alpha.
    val textSelection =
        TextSelectionColors(
            colors.labelFunctionalPrimary,
            colors.labelFunctionalPrimary.copy(alpha = 0.4f),
        )

    val rippleTheme = rememberRippleTheme(darkTheme)

    // Wraps everything else so that ProvidePlaceholderAnimation finds a palette. A new Typography
    // is built from the current Context each time this function composes.
    ProvideExpressColors(colors) {
        ProvideExpressTypography(Typography(LocalContext.current)) {
            MaterialTheme(
                colors = debugColors(darkTheme),
                // Material Theme
                content = {
                    CompositionLocalProvider(
                        LocalRippleConfiguration provides rippleTheme,
                        LocalTextSelectionColors provides textSelection,
                    ) {
                        // The placeholder provider goes innermost, so content sees it together
                        // with the ripple and selection locals.
                        ProvidePlaceholderAnimation(content)
                    }
                },
            )
        }
    }
}

@Composable
fun ProvideExpressColors(colors: ColorPalette, content: @Composable () -> Unit) {
    // remember keeps the first palette object for the life of this call site. Each later
    // composition passes the new colors to copyFrom on that kept object, so the value given to the
    // static local keeps the same identity and the provider does not invalidate its whole subtree.
    val colorPalette = remember { colors }
    colorPalette.copyFrom(colors)
    CompositionLocalProvider(LocalExpressColors provides colorPalette, content = content)
}

@Composable
fun ProvideExpressTypography(typography: Typography, content: @Composable () -> Unit) {
    // localTypography is provided with exactly the instance passed in, with no remembering here.
    CompositionLocalProvider(localTypography provides typography, content = content)
}

@Composable
fun ProvidePlaceholderAnimation(content: @Composable () -> Unit) {
    // The infinite transition keeps running for as long as this function stays in composition.
    val placeholderTransition = rememberInfiniteTransition()

    // Starts at surfaceNeutralTertiary with 50% alpha and reaches full alpha after 500 ms.
    // RepeatMode.Reverse then runs it back, so one pulse from 0.5 to 1 and back takes 1000 ms.
    val placeholderColor: State<Color> = placeholderTransition.animateColor(
        initialValue = ExpressTheme.colors.surfaceNeutralTertiary.copy(alpha = 0.5f),
        targetValue = ExpressTheme.colors.surfaceNeutralTertiary.copy(alpha = 1f),
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse,
        ),
    )

    // Provides the State object, which stays the same across recompositions, so the provider
    // itself does not force its content to recompose.
    CompositionLocalProvider(LocalPlaceholderColor provides placeholderColor, content = content)
}

@Composable
fun darkColorPalette(): ColorPalette {
    return lightColorPalette()
}

@Composable
fun lightColorPalette(): ColorPalette {
    // Each field is read through colorResource, so the values follow the current configuration.
    // The two derived entries are made with copy: surfaceNeutralDefaultTransparent is greyscale_0
    // at 95% alpha, and scrim is greyscale_1000 at 30% alpha.
    return ColorPalette(
        surfaceNeutralDefault = colorResource(R.color.greyscale_0),
        surfaceNeutralAlternative = colorResource(R.color.greyscale_100),
        surfaceNeutralTertiary = colorResource(R.color.greyscale_50),
        surfaceNeutralHighTertiary = colorResource(R.color.greyscale_600),
        surfaceNeutralHighAlternative = colorResource(R.color.greyscale_950),
        surfaceNeutralHigh = colorResource(R.color.greyscale_1000),
        surfacePrimaryDefault = colorResource(R.color.primary_600),
        surfacePrimaryAlternative = colorResource(R.color.primary_700),
        surfacePrimaryContainer = colorResource(R.color.primary_100),
        surfacePrimaryContainerAlternative = colorResource(R.color.primary_50),
        surfaceSecondaryDefault = colorResource(R.color.secondary_600),
        surfaceSecondaryAlternative = colorResource(R.color.secondary_700),
        surfaceSecondaryContainer = colorResource(R.color.secondary_100),
        surfaceSecondaryContainerAlternative = colorResource(R.color.secondary_50),
        surfacePositiveDefault = colorResource(R.color.positive_600),
        surfacePositiveAlternative = colorResource(R.color.positive_700),
        surfacePositiveContainer = colorResource(R.color.positive_100),
        surfacePositiveContainerAlternative = colorResource(R.color.positive_50),
        surfaceInfoDefault = colorResource(R.color.information_600),
        surfaceInfoAlternative = colorResource(R.color.information_700),
        surfaceInfoContainer = colorResource(R.color.information_100),
        surfaceInfoContainerAlternative = colorResource(R.color.information_50),
        surfaceWarningDefault = colorResource(R.color.warning_600),
        surfaceWarningAlternative = colorResource(R.color.warning_700),
        surfaceWarningContainer = colorResource(R.color.warning_100),
        surfaceWarningContainerAlternative = colorResource(R.color.warning_50),
        surfaceNegativeDefault = colorResource(R.color.negative_600),
        surfaceNegativeAlternative = colorResource(R.color.negative_700),
        surfaceNegativeContainer = colorResource(R.color.negative_100),
        surfaceNegativeContainerAlternative = colorResource(R.color.negative_50),

        labelNeutralDefault = colorResource(R.color.primary_900),
        labelNeutralAlternative = colorResource(R.color.greyscale_800),
        labelNeutralPlaceholder = colorResource(R.color.greyscale_600),
        labelNeutralDisabled = colorResource(R.color.greyscale_400),

        labelNeutralInverted = colorResource(R.color.greyscale_0),
        labelNeutralInvertedAlternative = colorResource(R.color.greyscale_100),

        labelFunctionalPrimary = colorResource(R.color.primary_600),
        labelFunctionalSecondary = colorResource(R.color.secondary_600),

        // Error
        labelFunctionalSecondaryAlternative = colorResource(R.color.secondary_900),
        labelFunctionalNegative = colorResource(R.color.negative_600),
        labelFunctionalNegativeAlternative = colorResource(R.color.negative_900),

        // Success
        labelFunctionalPositive = colorResource(R.color.positive_700),
        labelFunctionalPositiveAlternative = colorResource(R.color.positive_900),

        // Others
        labelFunctionalInfo = colorResource(R.color.information_800),
        labelFunctionalInfoAlternative = colorResource(R.color.information_900),

        // Warning
        labelFunctionalWarning = colorResource(R.color.warning_800),
        labelFunctionalWarningAlternative = colorResource(R.color.warning_900),

        outlineDefault = colorResource(R.color.greyscale_300),
        outlineActive = colorResource(R.color.greyscale_950),
        outlineLow = colorResource(R.color.greyscale_0),
        outlineLowAlternative = colorResource(R.color.greyscale_100),
        outlinePrimary = colorResource(R.color.primary_600),
        outlineSecondary = colorResource(R.color.secondary_600),
        outlineNegative = colorResource(R.color.negative_100),

        outlinePositive = colorResource(R.color.positive_700),
        outlineInfo = colorResource(R.color.information_700),
        outlineWarning = colorResource(R.color.warning_700),

        // other
        surfaceNeutralDefaultTransparent = colorResource(R.color.greyscale_0).copy(alpha = .95f),
        scrim = colorResource(R.color.greyscale_1000).copy(alpha = .3f),
        isDark = false,
    )
}

@Composable
fun rememberRippleTheme(darkTheme: Boolean): RippleConfiguration {
    // Keyed on darkTheme, so the configuration is rebuilt only when the flag changes. Otherwise
    // the same object is provided on every recomposition.
    return remember(darkTheme) {
        // Both RippleDefaults helpers get themeColor, with lightTheme set to the inverse of
        // darkTheme.
        RippleConfiguration(
            color = RippleDefaults.rippleColor(themeColor, lightTheme = !darkTheme),
            rippleAlpha = RippleDefaults.rippleAlpha(themeColor, lightTheme = !darkTheme),
        )
    }
}

/**
 * A plain function, not remembered, so each call builds a new Colors. Every Material slot gets
 * debugColor, which is magenta by default, and only isLight follows darkTheme.
 */
fun debugColors(darkTheme: Boolean, debugColor: Color = Color.Magenta) =
    Colors(
        primary = debugColor,
        primaryVariant = debugColor,
        secondary = debugColor,
        secondaryVariant = debugColor,
        background = debugColor,
        surface = debugColor,
        error = debugColor,
        onPrimary = debugColor,
        onSecondary = debugColor,
        onBackground = debugColor,
        onSurface = debugColor,
        onError = debugColor,
        isLight = !darkTheme,
    )
