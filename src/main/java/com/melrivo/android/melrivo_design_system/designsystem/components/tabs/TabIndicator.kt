/*
 * Chooses the tab indicator: the default one, optionally scrollable, or none.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

sealed class TabIndicator {
    data class Default(val isScrollable: Boolean = false) : TabIndicator()
    data object NoIndicator : TabIndicator()
}
