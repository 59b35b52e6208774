/*
 * Holds four fixed StandardTagPaddings sets, small to extra large, built from the shared spacing
 * constants, so horizontal padding rises 6, 8, 12 and 16 dp.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

/**
 * Object StandardTagPaddingsTokens
 *
 * a helper object that provides predefined paddings for different tag sizes
 * */

internal object StandardTagPaddingsTokens {
    val smallPaddings = StandardTagPaddings(
        vertical = Spacing2,
        horizontal = Spacing6,
        content = Spacing4,
    )

    val mediumPaddings = StandardTagPaddings(
        vertical = Spacing4,
        horizontal = Spacing8,
        content = Spacing4,
    )

    /**
     * Keeps the 4 dp vertical padding of the medium set but doubles the icon-to-title gap to 8 dp.
     */
    val largePaddings = StandardTagPaddings(
        vertical = Spacing4,
        horizontal = Spacing12,
        content = Spacing8,
    )

    val extraLargePaddings = StandardTagPaddings(
        vertical = Spacing8,
        horizontal = Spacing16,
        content = Spacing8,
    )
}
