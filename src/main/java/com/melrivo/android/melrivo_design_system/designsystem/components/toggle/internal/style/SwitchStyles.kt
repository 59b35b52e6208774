package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

@Suppress("MagicNumber")
internal object SwitchStyles {
    /**
     * The icon is nested inside its background: dp14 inside dp20 here, dp12 inside dp16 for
     * secondary.
     */
    val primaryStyle = SwitchStyle(
        height = DpScale.dp32,
        outlineWidth = DpScale.dp2,
        iconBackgroundSize = DpScale.dp20,
        iconSize = DpScale.dp14,
        paddings = SwitchPaddingPresets.primaryPaddings,
        typographyKey = TypographyKey.BodySmallSemiBold,
    )

    /**
     * Uses the same outlineWidth as primary. Every other size is smaller.
     */
    val secondaryStyle = SwitchStyle(
        height = DpScale.dp24,
        outlineWidth = DpScale.dp2,
        iconBackgroundSize = DpScale.dp16,
        iconSize = DpScale.dp12,
        paddings = SwitchPaddingPresets.secondaryPaddings,
        typographyKey = TypographyKey.CaptionLargeRegular,
    )
}
