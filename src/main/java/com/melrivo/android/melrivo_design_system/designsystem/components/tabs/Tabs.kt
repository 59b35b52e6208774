/*
 * Public tabs entry point that hands its arguments unchanged to the internal MelrivoTabs, renaming
 * selectedIndex to selectedTabIndex and type to indicator.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal.MelrivoTabs

/**
 * colors falls back to MelrivoTheme2.colors and badgeStyle to Primary when not given.
 */
@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabsList: List<TabElement>,
    type: TabIndicator,
    colors: ColorScheme = MelrivoTheme2.colors,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
) {
    // Arguments are passed by name, and this function does not apply modifier itself, so any
    // layout it carries takes effect only inside MelrivoTabs.
    MelrivoTabs(
        selectedTabIndex = selectedIndex,
        tabsList = tabsList,
        modifier = modifier,
        indicator = type,
        colors = colors,
        badgeStyle = badgeStyle
    )
}
