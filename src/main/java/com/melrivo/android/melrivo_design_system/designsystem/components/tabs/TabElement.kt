package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

/**
 * Represents a single tab element in a tabbed interface.
 *
 * @property isEnabled Indicates whether the tab is enabled or not.
 * @property text The text label of the tab.
 * @property isBadgePresent Indicates whether a badge is present on the tab.
 * @property badgeText The text displayed in the badge, if present.
 * @property onClick The action to be performed when the tab is clicked.
 */
data class TabElement(
    val isEnabled: Boolean,
    val text: String,
    val isBadgePresent: Boolean,
    val badgeText: String? = null,
    val onClick: () -> Unit,
)
