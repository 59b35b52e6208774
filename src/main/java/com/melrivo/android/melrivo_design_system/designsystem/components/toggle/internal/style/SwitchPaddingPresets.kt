/*
 * Defines the padding sets for the two switch sizes, which SwitchStyles plugs into primaryStyle
 * and secondaryStyle.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

internal object SwitchPaddingPresets {
    val primaryPaddings = SwitchPaddings(
        vertical = DpScale.Dp6,
        iconToEdge = DpScale.Dp6,
        iconToTitle = DpScale.Dp4,
        titleToEdge = DpScale.Dp10,
        iconToNoTitleEdge = DpScale.Dp24,
    )

    /**
     * Shares only titleToEdge with primaryPaddings; every other value differs.
     */
    val secondaryPaddings = SwitchPaddings(
        vertical = DpScale.Dp4,
        iconToEdge = DpScale.Dp4,
        iconToTitle = DpScale.Dp2,
        titleToEdge = DpScale.Dp10,
        iconToNoTitleEdge = DpScale.Dp20,
    )
}
