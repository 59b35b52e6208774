/*
 * Lays out category tabs side by side in a horizontally scrollable strip and keeps the selected
 * tab centred. Every child emitted by categories is measured, then placed left to right between
 * equal edge paddings, and each tab's pixel span is recorded. During placement those spans go to a
 * remembered ScrollableData, which animates the scroll only when selectedIndex differs from the
 * one it last handled.
 */
package com.melrivo.express_store_details.ui.common

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlin.math.max

/**
 * ScrollableData uses this spec, so every automatic scroll runs for 250 ms with the same easing.
 */
val scrollAnimationSpec = tween<Float>(durationMillis = 250, easing = FastOutSlowInEasing)

@Composable
fun ScrollableCategoryRow(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    itemSpacing: Dp = 40.dp,
    color: Color = ExpressTheme.colors.surface,
    categories: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = color
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on both, so lastIndex survives recomposition. If either key is recreated, a fresh
        // instance starts with no last index and scrolls again.
        val scrollableData = remember(scrollState, coroutineScope) {
            ScrollableData(scrollState, coroutineScope)
        }

        SubcomposeLayout(
            Modifier.fillMaxWidth()
                .wrapContentWidth(Alignment.Start, false)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val edgeOffset = horizontalPadding.roundToPx()
            // itemSpacing acts as a minimum width for each tab, not as a gap between tabs; the
            // tabs are placed edge to edge.
            val containerConstraints = constraints.copy(minWidth = itemSpacing.roundToPx())

            val tabPlaceables = subcompose(0, categories).map {
                it.measure(containerConstraints)
            }

            // The width is both paddings plus every tab width, and the height is the tallest tab.
            // Example: 32 px padding and tabs of 80, 120 and 100 px give 364 px, with spans
            // (32,80), (112,120) and (232,100).
            var layoutWidth = edgeOffset * 2
            var layoutHeight = 0
            tabPlaceables.forEach { placeable ->
                layoutWidth += placeable.width
                layoutHeight = max(layoutHeight, placeable.height)
            }

            layout(layoutWidth, layoutHeight) {
                var left = edgeOffset
                val categoryPositions = mutableListOf<CategoryPosition>()
                tabPlaceables.forEach { placeable ->
                    placeable.placeRelative(left, 0)
                    categoryPositions.add(CategoryPosition(left, placeable.width))
                    left += placeable.width
                }

                // This runs on every placement pass with the spans just placed. ScrollableData
                // ignores repeat calls that carry an unchanged index.
                scrollableData.onLaidOut(
                    edgeOffset = edgeOffset,
                    positions = categoryPositions,
                    selectedIndex = selectedIndex
                )
            }
        }
    }
}
