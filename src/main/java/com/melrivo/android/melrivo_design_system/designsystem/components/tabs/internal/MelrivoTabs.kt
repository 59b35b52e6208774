/*
 * Draws a horizontal tab strip from a list of TabElement values, with one selected index, a color
 * scheme and a badge style. MelrivoTabs picks a layout from the TabIndicator variant. The default
 * variant goes through MelrivoDefaultTabs to either a fixed TabRow or a ScrollableTabRow, both
 * built from the same indicator, divider and TabContent helpers. The no-indicator variant always
 * scrolls and draws each entry with NoIndicatorTab. Every path turns the ColorScheme into
 * DefaultTabColors with colorsFor on DefaultTabColorKeysHolder.defaultKeys before drawing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal.BranevanBadge
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabIndicator
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/**
 * Entry point for the tab strip. It only dispatches; all drawing happens in the private
 * composables below, and it passes the same selectedTabIndex and tabsList down unchanged.
 */
@Composable
internal fun MelrivoTabs(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabsList: List<TabElement>,
    colors: ColorScheme = MelrivoTheme2.colors,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
    indicator: TabIndicator = TabIndicator.Default(),
) {
    // The Default variant also carries isScrollable, which picks between the fixed and scrollable
    // rows. NoIndicator carries no options.
    when (indicator) {
        is TabIndicator.Default -> {
            MelrivoDefaultTabs(
                modifier = modifier,
                selectedTabIndex = selectedTabIndex,
                tabs = tabsList,
                scrollable = indicator.isScrollable,
                badgeStyle = badgeStyle,
                colors = colors
            )
        }

        // This branch ignores any scrollable setting and always uses a scrollable row with no
        // indicator or divider.
        TabIndicator.NoIndicator -> {
            MelrivoNoIndicatorTabs(
                modifier = modifier,
                selectedTabIndex = selectedTabIndex,
                tabs = tabsList,
                badgeStyle = badgeStyle,
                colors = colors
            )
        }
    }

}

/**
 * Shared entry for the indicator-based layouts. Both branches get identical arguments, so they
 * differ only in the row container.
 */
@Composable
private fun MelrivoDefaultTabs(
    modifier: Modifier = Modifier,
    tabs: List<TabElement>,
    selectedTabIndex: Int,
    scrollable: Boolean,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
    colors: ColorScheme = MelrivoTheme2.colors,
) {

    // A fixed TabRow shares the full width among the tabs. The scrollable row lets tabs keep their
    // own width and scroll when they overflow.
    if (scrollable) {
        DefaultTabsContentScrollable(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            tabs = tabs,
            colors = colors,
            badgeStyle = badgeStyle,
        )
    } else {
        DefaultTabsContent(
            modifier = modifier,
            selectedTabIndex = selectedTabIndex,
            tabs = tabs,
            colors = colors,
            badgeStyle = badgeStyle,
        )
    }
}

/**
 * Fixed-width variant. Because the indicator looks up tabPositions[selectedTabIndex],
 * selectedTabIndex must be a valid index into tabs, and tabs must not be empty.
 */
@Composable
private fun DefaultTabsContent(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabs: List<TabElement>,
    colors: ColorScheme = MelrivoTheme2.colors,
    badgeStyle: BadgeStyle = BadgeStyle.Primary
) {
    // Resolves the role colors once per composition, so the container, indicator, divider and tab
    // text all read from the same DefaultTabColors.
    val tabColors = colorsFor(DefaultTabColorKeysHolder.defaultKeys, colors)

    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = tabColors.backgroundColor,
        indicator = { tabPositions ->
            TabIndicator(
                selectedTabIndex = selectedTabIndex,
                tabPositions = tabPositions,
                color = tabColors.selectedIndicatorColor
            )
        },
        divider = {
            TabDivider(color = tabColors.defaultDividerColor)
        },
        tabs = {
            TabContent(
                tabs = tabs,
                selectedTabIndex = selectedTabIndex,
                colors = tabColors,
                badgeStyle = badgeStyle,
            )
        }
    )
}

/**
 * Scrollable counterpart of DefaultTabsContent. It uses the same lambdas and has the same index
 * precondition.
 */
@Composable
private fun DefaultTabsContentScrollable(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabs: List<TabElement>,
    colors: ColorScheme = MelrivoTheme2.colors,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
) {
    val tabColors = colorsFor(DefaultTabColorKeysHolder.defaultKeys, colors)

    // With edgePadding at 0.dp, the first tab sits flush with the row's start edge instead of
    // being inset.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = tabColors.backgroundColor,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabIndicator(
                selectedTabIndex = selectedTabIndex,
                tabPositions = tabPositions,
                color = tabColors.selectedIndicatorColor
            )
        },
        divider = {
            TabDivider(color = tabColors.defaultDividerColor)
        },
        tabs = {
            TabContent(
                tabs = tabs,
                selectedTabIndex = selectedTabIndex,
                colors = tabColors,
                badgeStyle = badgeStyle,
            )
        }
    )
}

/**
 * Emits one Tab per element, in list order. A tab is selected when its position equals
 * selectedTabIndex, so with selectedTabIndex 2 only the third element is selected.
 */
@Composable
private fun TabContent(
    tabs: List<TabElement>,
    selectedTabIndex: Int,
    colors: DefaultTabColors,
    badgeStyle: BadgeStyle
){
    tabs.forEachIndexed { index, tab ->
        val unSelectedColor = if (tab.isEnabled) {
            colors.titleColorKeyDefault
        } else {
            colors.titleColorKeyDisabled
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click handler and enabled flag come straight from the element, so an element
            // with isEnabled false still shows its text but cannot be clicked.
            Tab(
                selected = selectedTabIndex == index,
                onClick = tab.onClick,
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = tab.isEnabled,
                text = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = tab.text,
                            modifier = Modifier,
                        )
                        // When isBadgePresent is true, the badge goes after the label with a
                        // spacing1 gap. Otherwise only the label is drawn and badgeText is not
                        // used.
                        if (tab.isBadgePresent) {
                            Spacer(modifier = Modifier.width(MelrivoTheme2.spacing.spacing1))
                            BranevanBadge(
                                style = badgeStyle,
                                text = tab.badgeText
                            )
                        }
                    }
                },
                selectedContentColor = colors.titleColorKeySelected,
                unselectedContentColor = unSelectedColor
            )
        }
    }
}

/**
 * Places a 2dp SecondaryIndicator under the selected tab by offsetting it to that tab's measured
 * position. An index outside tabPositions throws here.
 */
@Composable
private fun TabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    color: Color
) {
    TabRowDefaults.SecondaryIndicator(
        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) },
        height = DpScale.Dp2,
        color = color
    )
}

/**
 * A full-width 2dp line drawn by the row under all tabs, with the same thickness as the indicator.
 */
@Composable
private fun TabDivider(color: Color) {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = DpScale.Dp2,
        color = color
    )
}


/**
 * Tabs without an underline. The indicator and divider slots are empty lambdas, so the selected
 * state can only show through NoIndicatorTab. Because no tab position is looked up, an empty list
 * or an out-of-range index does not reach a position lookup in this composable.
 */
@Composable
private fun MelrivoNoIndicatorTabs(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabs: List<TabElement> = emptyList(),
    colors: ColorScheme = MelrivoTheme2.colors,
    badgeStyle: BadgeStyle = BadgeStyle.Primary,
) {
    val tabColors = colorsFor(DefaultTabColorKeysHolder.defaultKeys, colors)

    // Scrollable with zero edge padding, like the scrollable default row, so both variants line up
    // at the start edge.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = tabColors.backgroundColor,
        edgePadding = 0.dp,
        indicator = { },
        tabs = {
            tabs.forEachIndexed { index, tab ->
                NoIndicatorTab(
                    text = tab.text,
                    enabled = tab.isEnabled,
                    selected = selectedTabIndex == index,
                    badgeText = tab.badgeText,
                    hasBadge = tab.isBadgePresent,
                    badgeStyle = badgeStyle,
                    onClick = tab.onClick,
                )
            }
        },
        divider = { }
    )
}
