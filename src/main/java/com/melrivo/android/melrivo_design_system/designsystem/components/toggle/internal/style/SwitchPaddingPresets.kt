package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Both presets share titleToEdge. Every other padding is smaller in the secondary set.
 */
internal object SwitchPaddingPresets {
    /**
     * Used only by SwitchStyles.primaryStyle.
     */
    val primaryPaddings = SwitchPaddings(
        vertical = DpScale.dp6,
        iconToEdge = DpScale.dp6,
        iconToTitle = DpScale.dp4,
        titleToEdge = DpScale.dp10,
        iconToNoTitleEdge = DpScale.dp24,
    )

    val secondaryPaddings = SwitchPaddings(
        vertical = DpScale.dp4,
        iconToEdge = DpScale.dp4,
        iconToTitle = DpScale.dp2,
        titleToEdge = DpScale.dp10,
        iconToNoTitleEdge = DpScale.dp20,
    )
}
