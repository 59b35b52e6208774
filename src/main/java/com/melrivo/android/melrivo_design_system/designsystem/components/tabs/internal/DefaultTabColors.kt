package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.ui.graphics.Color

/**
 * Resolved color values for tabs with indicator.
 *
 * This data class holds actual [Color] values matching the keys of [DefaultTabColorKeys].
 *
 * **Internal Use:** This class is used internally by the tabs implementation.
 *
 * @property titleColorKeySelected Resolved color for selected tab titles.
 * @property backgroundColor Resolved color for tab background.
 * @property defaultDividerColor Resolved color for default tab divider line.
 * @property titleColorKeyDisabled Resolved color for disabled tab titles.
 * @property titleColorKeyDefault Resolved color for default tab titles.
 * @property selectedIndicatorColor Resolved color for selected tab indicator.
 */
internal data class DefaultTabColors(
    val titleColorKeySelected: Color,
    val backgroundColor: Color,
    val defaultDividerColor: Color,
    val titleColorKeyDisabled: Color,
    val titleColorKeyDefault: Color,
    val selectedIndicatorColor: Color,
)
