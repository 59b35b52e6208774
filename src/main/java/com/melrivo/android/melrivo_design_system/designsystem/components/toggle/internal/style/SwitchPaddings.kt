/*
 * Groups the five spacing values one switch size needs, as held by SwitchStyle.paddings.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.toggle.internal.style

import androidx.compose.ui.unit.Dp

internal data class SwitchPaddings(
    val vertical: Dp,
    val iconToEdge: Dp,
    val iconToTitle: Dp,
    val titleToEdge: Dp,
    val iconToNoTitleEdge: Dp,
)
