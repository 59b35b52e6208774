/*
 * Holds sixty-five wallet colours as separately observable values in three groups, surfaces,
 * labels and outlines, and can make an independent snapshot of them with copy. LocalColors passes
 * a palette down the composition and falls back to the one appColorsLight returns when nothing is
 * provided. Because it is a static local, providing a different ColorPalette object invalidates
 * the whole provided subtree. Assigning a field of the palette already provided recomposes only
 * the scopes that read that field. Adding a colour takes a constructor parameter, a property and a
 * copy argument, all together.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.light.appColorsLight

/**
 * The wallet's colors, one field per [ColorToken]. Fields are snapshot state, so copyFrom updates
 * an installed palette in place and readers recompose.
 */
@Stable
class ColorPalette(
    surfaceNeutralDefault: Color,
    surfaceNeutralAlternative: Color,
    surfaceNeutralTertiary: Color,
    surfaceNeutralHigh: Color,
    surfaceNeutralHighAlternative: Color,
    surfaceNeutralHighTertiary: Color,
    surfaceNeutralOverlay: Color,
    surfacePrimaryDefault: Color,
    surfacePrimaryAlternative: Color,
    surfacePrimaryContainer: Color,
    surfacePrimaryContainerAlt: Color,
    surfaceSecondaryDefault: Color,
    surfaceSecondaryAlternative: Color,
    surfaceSecondaryContainer: Color,
    surfaceSecondaryContainerAlt: Color,
    surfacePositiveDefault: Color,
    surfacePositiveAlternative: Color,
    surfacePositiveContainer: Color,
    surfacePositiveContainerAlt: Color,
    surfaceNegativeDefault: Color,
    surfaceNegativeAlternative: Color,
    surfaceNegativeContainer: Color,
    surfaceNegativeContainerAlt: Color,
    surfaceWarningDefault: Color,
    surfaceWarningAlternative: Color,
    surfaceWarningContainer: Color,
    surfaceWarningContainerAlt: Color,
    surfaceInfoDefault: Color,
    surfaceInfoAlternative: Color,
    surfaceInfoContainer: Color,
    surfaceInfoContainerAlt: Color,
    surfaceOrangeDefault: Color,
    surfaceOrangeAlternative: Color,
    surfaceOrangeContainer: Color,
    surfaceOrangeContainerAlt: Color,
    labelNeutralDefault: Color,
    labelNeutralAlternative: Color,
    labelNeutralDisabled: Color,
    labelNeutralPlaceholder: Color,
    labelNeutralInvertedAlternative: Color,
    labelNeutralInverted: Color,
    labelPrimary: Color,
    labelSecondary: Color,
    labelSecondaryAlternative: Color,
    labelNegative: Color,
    labelNegativeAlternative: Color,
    labelPositive: Color,
    labelPositiveAlternative: Color,
    labelInfo: Color,
    labelInfoAlternative: Color,
    labelWarning: Color,
    labelWarningAlternative: Color,
    labelOrange: Color,
    labelOrangeAlternative: Color,
    outlineDefault: Color,
    outlineActive: Color,
    outlineLow: Color,
    outlineLowAlternative: Color,
    outlinePrimary: Color,
    outlineSecondary: Color,
    outlineNegative: Color,
    outlinePositive: Color,
    outlineInfo: Color,
    outlineWarning: Color,
    outlineOrange: Color,
) {
    // Each initializer reads the constructor parameter of the same name, not the property, because
    // a parameter shadows the property inside a property initializer. So the property starts at
    // the value passed in. A read during composition subscribes to this one state object only. For
    // example, palette.surfaceNeutralDefault = Color.Red later recomposes just the readers of this
    // field.
    var surfaceNeutralDefault by mutableStateOf(surfaceNeutralDefault)
    var surfaceNeutralAlternative by mutableStateOf(surfaceNeutralAlternative)
    var surfaceNeutralTertiary by mutableStateOf(surfaceNeutralTertiary)
    var surfaceNeutralHigh by mutableStateOf(surfaceNeutralHigh)
    var surfaceNeutralHighAlternative by mutableStateOf(surfaceNeutralHighAlternative)
    var surfaceNeutralHighTertiary by mutableStateOf(surfaceNeutralHighTertiary)
    // Overlay closes the neutral surface group, which has seven entries; every other surface hue
    // below has four.
    var surfaceNeutralOverlay by mutableStateOf(surfaceNeutralOverlay)
    // From here each surface hue, primary through orange, has the same four members: Default,
    // Alternative, Container and ContainerAlt. A new hue therefore needs four parameters, four
    // properties and four copy arguments.
    var surfacePrimaryDefault by mutableStateOf(surfacePrimaryDefault)
    var surfacePrimaryAlternative by mutableStateOf(surfacePrimaryAlternative)
    var surfacePrimaryContainer by mutableStateOf(surfacePrimaryContainer)
    var surfacePrimaryContainerAlt by mutableStateOf(surfacePrimaryContainerAlt)
    var surfaceSecondaryDefault by mutableStateOf(surfaceSecondaryDefault)
    var surfaceSecondaryAlternative by mutableStateOf(surfaceSecondaryAlternative)
    var surfaceSecondaryContainer by mutableStateOf(surfaceSecondaryContainer)
    var surfaceSecondaryContainerAlt by mutableStateOf(surfaceSecondaryContainerAlt)
    var surfacePositiveDefault by mutableStateOf(surfacePositiveDefault)
    var surfacePositiveAlternative by mutableStateOf(surfacePositiveAlternative)
    var surfacePositiveContainer by mutableStateOf(surfacePositiveContainer)
    var surfacePositiveContainerAlt by mutableStateOf(surfacePositiveContainerAlt)
    var surfaceNegativeDefault by mutableStateOf(surfaceNegativeDefault)
    var surfaceNegativeAlternative by mutableStateOf(surfaceNegativeAlternative)
    var surfaceNegativeContainer by mutableStateOf(surfaceNegativeContainer)
    var surfaceNegativeContainerAlt by mutableStateOf(surfaceNegativeContainerAlt)
    var surfaceWarningDefault by mutableStateOf(surfaceWarningDefault)
    var surfaceWarningAlternative by mutableStateOf(surfaceWarningAlternative)
    var surfaceWarningContainer by mutableStateOf(surfaceWarningContainer)
    var surfaceWarningContainerAlt by mutableStateOf(surfaceWarningContainerAlt)
    var surfaceInfoDefault by mutableStateOf(surfaceInfoDefault)
    var surfaceInfoAlternative by mutableStateOf(surfaceInfoAlternative)
    var surfaceInfoContainer by mutableStateOf(surfaceInfoContainer)
    var surfaceInfoContainerAlt by mutableStateOf(surfaceInfoContainerAlt)
    var surfaceOrangeDefault by mutableStateOf(surfaceOrangeDefault)
    var surfaceOrangeAlternative by mutableStateOf(surfaceOrangeAlternative)
    var surfaceOrangeContainer by mutableStateOf(surfaceOrangeContainer)
    var surfaceOrangeContainerAlt by mutableStateOf(surfaceOrangeContainerAlt)
    // Labels begin with six neutral entries, including Disabled, Placeholder and two Inverted
    // forms; no coloured label group has any of these.
    var labelNeutralDefault by mutableStateOf(labelNeutralDefault)
    var labelNeutralAlternative by mutableStateOf(labelNeutralAlternative)
    var labelNeutralDisabled by mutableStateOf(labelNeutralDisabled)
    var labelNeutralPlaceholder by mutableStateOf(labelNeutralPlaceholder)
    var labelNeutralInvertedAlternative by mutableStateOf(labelNeutralInvertedAlternative)
    var labelNeutralInverted by mutableStateOf(labelNeutralInverted)
    // labelPrimary is the only label hue without an Alternative partner. Secondary, negative,
    // positive, info, warning and orange each come as a pair.
    var labelPrimary by mutableStateOf(labelPrimary)
    var labelSecondary by mutableStateOf(labelSecondary)
    var labelSecondaryAlternative by mutableStateOf(labelSecondaryAlternative)
    var labelNegative by mutableStateOf(labelNegative)
    var labelNegativeAlternative by mutableStateOf(labelNegativeAlternative)
    var labelPositive by mutableStateOf(labelPositive)
    var labelPositiveAlternative by mutableStateOf(labelPositiveAlternative)
    var labelInfo by mutableStateOf(labelInfo)
    var labelInfoAlternative by mutableStateOf(labelInfoAlternative)
    var labelWarning by mutableStateOf(labelWarning)
    var labelWarningAlternative by mutableStateOf(labelWarningAlternative)
    var labelOrange by mutableStateOf(labelOrange)
    var labelOrangeAlternative by mutableStateOf(labelOrangeAlternative)
    // Outlines start with four neutral entries, Default, Active, Low and LowAlternative, then one
    // per hue with no Alternative, eleven in all.
    var outlineDefault by mutableStateOf(outlineDefault)
    var outlineActive by mutableStateOf(outlineActive)
    var outlineLow by mutableStateOf(outlineLow)
    var outlineLowAlternative by mutableStateOf(outlineLowAlternative)
    var outlinePrimary by mutableStateOf(outlinePrimary)
    var outlineSecondary by mutableStateOf(outlineSecondary)
    var outlineNegative by mutableStateOf(outlineNegative)
    var outlinePositive by mutableStateOf(outlinePositive)
    var outlineInfo by mutableStateOf(outlineInfo)
    var outlineWarning by mutableStateOf(outlineWarning)
    var outlineOrange by mutableStateOf(outlineOrange)

    // Builds a new palette from the values held at the moment of the call. Arguments are named, so
    // their order here need not follow the constructor's. The result owns new state objects, so
    // val dark = palette.copy(); dark.surfaceNeutralDefault = Color.Black changes only dark, and
    // writes to the original never reach the copy. Called during composition, it reads all
    // sixty-five fields and so subscribes the caller to every one of them. No constructor
    // parameter has a default, so leaving a field out here stops the build.
    fun copy(): ColorPalette = ColorPalette(
        surfaceNeutralDefault = surfaceNeutralDefault,
        surfaceNeutralAlternative = surfaceNeutralAlternative,
        surfaceNeutralTertiary = surfaceNeutralTertiary,
        surfaceNeutralHigh = surfaceNeutralHigh,
        surfaceNeutralHighAlternative = surfaceNeutralHighAlternative,
        surfaceNeutralHighTertiary = surfaceNeutralHighTertiary,
        surfaceNeutralOverlay = surfaceNeutralOverlay,
        surfacePrimaryDefault = surfacePrimaryDefault,
        surfacePrimaryAlternative = surfacePrimaryAlternative,
        surfacePrimaryContainer = surfacePrimaryContainer,
        surfacePrimaryContainerAlt = surfacePrimaryContainerAlt,
        surfaceSecondaryDefault = surfaceSecondaryDefault,
        surfaceSecondaryAlternative = surfaceSecondaryAlternative,
        surfaceSecondaryContainer = surfaceSecondaryContainer,
        surfaceSecondaryContainerAlt = surfaceSecondaryContainerAlt,
        surfacePositiveDefault = surfacePositiveDefault,
        surfacePositiveAlternative = surfacePositiveAlternative,
        surfacePositiveContainer = surfacePositiveContainer,
        surfacePositiveContainerAlt = surfacePositiveContainerAlt,
        surfaceNegativeDefault = surfaceNegativeDefault,
        surfaceNegativeAlternative = surfaceNegativeAlternative,
        surfaceNegativeContainer = surfaceNegativeContainer,
        surfaceNegativeContainerAlt = surfaceNegativeContainerAlt,
        surfaceWarningDefault = surfaceWarningDefault,
        surfaceWarningAlternative = surfaceWarningAlternative,
        surfaceWarningContainer = surfaceWarningContainer,
        surfaceWarningContainerAlt = surfaceWarningContainerAlt,
        surfaceInfoDefault = surfaceInfoDefault,
        surfaceInfoAlternative = surfaceInfoAlternative,
        surfaceInfoContainer = surfaceInfoContainer,
        surfaceInfoContainerAlt = surfaceInfoContainerAlt,
        surfaceOrangeDefault = surfaceOrangeDefault,
        surfaceOrangeAlternative = surfaceOrangeAlternative,
        surfaceOrangeContainer = surfaceOrangeContainer,
        surfaceOrangeContainerAlt = surfaceOrangeContainerAlt,
        labelNeutralDefault = labelNeutralDefault,
        labelNeutralAlternative = labelNeutralAlternative,
        labelNeutralDisabled = labelNeutralDisabled,
        labelNeutralPlaceholder = labelNeutralPlaceholder,
        labelNeutralInvertedAlternative = labelNeutralInvertedAlternative,
        labelNeutralInverted = labelNeutralInverted,
        labelPrimary = labelPrimary,
        labelSecondary = labelSecondary,
        labelSecondaryAlternative = labelSecondaryAlternative,
        labelNegative = labelNegative,
        labelNegativeAlternative = labelNegativeAlternative,
        labelPositive = labelPositive,
        labelPositiveAlternative = labelPositiveAlternative,
        labelInfo = labelInfo,
        labelInfoAlternative = labelInfoAlternative,
        labelWarning = labelWarning,
        labelWarningAlternative = labelWarningAlternative,
        labelOrange = labelOrange,
        labelOrangeAlternative = labelOrangeAlternative,
        outlineDefault = outlineDefault,
        outlineActive = outlineActive,
        outlineLow = outlineLow,
        outlineLowAlternative = outlineLowAlternative,
        outlinePrimary = outlinePrimary,
        outlineSecondary = outlineSecondary,
        outlineNegative = outlineNegative,
        outlinePositive = outlinePositive,
        outlineInfo = outlineInfo,
        outlineWarning = outlineWarning,
        outlineOrange = outlineOrange,
    )
}

/** The palette that ProvideTheme installs. */
val LocalColors = staticCompositionLocalOf { appColorsLight() }
