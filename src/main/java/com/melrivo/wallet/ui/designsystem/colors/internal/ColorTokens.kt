package com.melrivo.wallet.ui.designsystem.colors.internal

/**
 * Each token aliases a palette shade instead of holding its own Color. Editing a shade therefore
 * changes every token that points to it. Tokens are grouped by source palette.
 */
internal object ColorTokens {
    val colorToken1 = ShadePaletteThree.shade7
    val colorToken2 = ShadePaletteThree.shade8
    val colorToken3 = ShadePaletteThree.shade1
    val colorToken4 = ShadePaletteThree.shade3
    val colorToken5 = ShadePaletteThree.shade11

    val colorToken6 = ShadePaletteTwo.shade7
    val colorToken7 = ShadePaletteTwo.shade1
    val colorToken8 = ShadePaletteTwo.shade3
    val colorToken9 = ShadePaletteTwo.shade11

    /**
     * This group takes six steps of the neutral ramp in light-to-dark order. The other groups lead
     * with a mid or dark shade.
     */
    val colorToken10 = ShadePaletteFour.shade1
    val colorToken11 = ShadePaletteFour.shade3
    val colorToken12 = ShadePaletteFour.shade5
    val colorToken13 = ShadePaletteFour.shade7
    val colorToken14 = ShadePaletteFour.shade10
    val colorToken15 = ShadePaletteFour.shade11

    val colorToken16 = ShadePaletteSeven.shade5
    val colorToken17 = ShadePaletteSeven.shade1
    val colorToken18 = ShadePaletteSeven.shade3
    val colorToken19 = ShadePaletteSeven.shade8

    val colorToken20 = ShadePaletteFive.shade4
    val colorToken21 = ShadePaletteFive.shade1
    val colorToken22 = ShadePaletteFive.shade3
    val colorToken23 = ShadePaletteFive.shade7

    val colorToken24 = ShadePaletteSix.shade7
    val colorToken25 = ShadePaletteSix.shade1
    val colorToken26 = ShadePaletteSix.shade3
    val colorToken27 = ShadePaletteSix.shade11

    val colorToken28 = ShadePaletteOne.shade4
    val colorToken29 = ShadePaletteOne.shade1
    val colorToken30 = ShadePaletteOne.shade3
    val colorToken31 = ShadePaletteOne.shade8
}
