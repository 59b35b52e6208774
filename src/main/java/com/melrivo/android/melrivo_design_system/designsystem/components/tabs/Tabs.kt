package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal.TabsContent
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme

/**
 * colors falls back to DesignSystemTheme.colors and badgeStyle to Primary when not given.
 */
@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    tabsList: List<TabElement>,
    type: TabIndicator,
    colors: ColorScheme = DesignSystemTheme.colors,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
) {
    // Every argument is forwarded unchanged; only type is renamed to tabIndicator.
    TabsContent(
        selectedIndex = selectedIndex,
        tabsList = tabsList,
        modifier = modifier,
        tabIndicator = type,
        colors = colors,
        badgeStyle = badgeStyle
    )
}
