/*
 * Holds the data for one backdrop header; subtitle, tabs and back handler may be null, and
 * tabsSelectedIndex defaults to the first tab.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement

data class BackdropHeaderItem(
    val title: String,
    val subtitle: String? = null,
    val tabsSelectedIndex: Int = 0,
    val tabsList: List<TabElement>? = null,
    val hasCloseIcon: Boolean = false,
    val onBackClick: (() -> Unit)? = null,
)
