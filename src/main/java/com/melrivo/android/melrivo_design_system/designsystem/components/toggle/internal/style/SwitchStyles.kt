/*
 * Provides the two ready-made switch styles, each combining DpScale sizes, the matching
 * SwitchPaddingPresets entry and a typography token.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

@Suppress("MagicNumber")
internal object SwitchStyles {
    /**
     * Paired with primaryPaddings; the two styles share only outlineWidth, and every other field
     * differs between them.
     */
    val primaryStyle = SwitchStyle(
        height = DpScale.Dp32,
        outlineWidth = DpScale.Dp2,
        iconBackgroundSize = DpScale.Dp20,
        iconSize = DpScale.Dp14,
        paddings = SwitchPaddingPresets.primaryPaddings,
        typographyKey = TypographyKey.BodySmallSemiBold,
    )

    val secondaryStyle = SwitchStyle(
        height = DpScale.Dp24,
        outlineWidth = DpScale.Dp2,
        iconBackgroundSize = DpScale.Dp16,
        iconSize = DpScale.Dp12,
        paddings = SwitchPaddingPresets.secondaryPaddings,
        typographyKey = TypographyKey.CaptionLargeRegular,
    )
}
