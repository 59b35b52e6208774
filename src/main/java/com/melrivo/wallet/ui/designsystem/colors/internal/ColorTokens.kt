/*
 * Binds each colour role to one shade of a palette object, so changing a role's colour means
 * editing one line here. Each role group draws from a single palette, and in every group with an
 * on-colour and a container, the on-colour is shade1 and the container shade3.
 */
package com.melrivo.wallet.ui.designsystem.colors.internal

internal object ColorTokens {
    val primary = ShadePaletteThree.shade7
    /**
     * primaryAccent is the one extra primary role, taken from the shade just after primary's
     * shade7.
     */
    val primaryAccent = ShadePaletteThree.shade8
    val onPrimary = ShadePaletteThree.shade1
    val primaryContainer = ShadePaletteThree.shade3
    val onPrimaryContainer = ShadePaletteThree.shade11

    val secondary = ShadePaletteTwo.shade7
    val onSecondary = ShadePaletteTwo.shade1
    val secondaryContainer = ShadePaletteTwo.shade3
    val onSecondaryContainer = ShadePaletteTwo.shade11

    val background = ShadePaletteFour.shade1
    val backgroundVariant = ShadePaletteFour.shade3
    /**
     * The four onBackground levels rise with the shade number, from shade5 for Lowest to shade11
     * for Highest.
     */
    val onBackgroundLowest = ShadePaletteFour.shade5
    val onBackgroundLow = ShadePaletteFour.shade7
    val onBackgroundHigh = ShadePaletteFour.shade10
    val onBackgroundHighest = ShadePaletteFour.shade11

    val negative = ShadePaletteSeven.shade5
    val onNegative = ShadePaletteSeven.shade1
    val negativeContainer = ShadePaletteSeven.shade3
    val onNegativeContainer = ShadePaletteSeven.shade8

    val positive = ShadePaletteFive.shade4
    val onPositive = ShadePaletteFive.shade1
    val positiveContainer = ShadePaletteFive.shade3
    val onPositiveContainer = ShadePaletteFive.shade7

    val warning = ShadePaletteSix.shade7
    val onWarning = ShadePaletteSix.shade1
    val warningContainer = ShadePaletteSix.shade3
    val onWarningContainer = ShadePaletteSix.shade11

    val info = ShadePaletteOne.shade4
    val onInfo = ShadePaletteOne.shade1
    val infoContainer = ShadePaletteOne.shade3
    val onInfoContainer = ShadePaletteOne.shade8
}
