/*
 * Draws a scrollbar thumb for a LazyList. rememberScrollbarMetrics turns the list's layout info
 * into fractional item counts. ScrollbarMetrics.thumb turns those counts into a 0 to 1 span of the
 * track, and rememberScrollbarState feeds each new span into a ScrollbarState through a snapshot
 * flow. Scrollbar reads that state for the thumb's offset and length, and reads the metrics only
 * to decide whether to draw, so the caller passes the state and the metrics of the same list.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal.ScrollbarState
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal.ScrollbarStateValue
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal.ScrollbarTrack
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.internal.calculateVisibleFraction
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/** How much of a list shows: the visible items (partly visible ones count by fraction) of all. */
internal class ScrollbarMetrics(val firstVisibleItem: Float, val visibleItems: Float, val itemsAvailable: Int) {
    /** The part of the track, from 0 to 1, that the thumb covers. */
    val thumb: ScrollbarTrack
        get() = if (itemsAvailable == 0) ScrollbarTrack(max = 1f, min = 0f) else ScrollbarTrack(
            max = ((firstVisibleItem + visibleItems) / itemsAvailable).coerceIn(0f, 1f),
            min = (firstVisibleItem / itemsAvailable).coerceIn(0f, 1f),
        )
}

/** The metrics of this list, read again as it scrolls. */
@Composable
internal fun rememberScrollbarMetrics(listState: LazyListState, itemsAvailable: Int): ScrollbarMetrics {
    // Keyed on the list state and the item count, so a new list or count gets a fresh derived
    // state; derivedStateOf re-runs the block whenever the layout info it reads changes.
    val metrics by remember(listState, itemsAvailable) {
        derivedStateOf {
            val info = listState.layoutInfo
            val fractions = info.visibleItemsInfo.map {
                calculateVisibleFraction(it.size, it.offset, info.viewportStartOffset, info.viewportEndOffset)
            }
            val first = info.visibleItemsInfo.firstOrNull()
            // firstVisibleItem counts the items above the viewport as a fraction: with item 3
            // first and its fraction 0.25, it is 3 + 1 - 0.25 = 3.75. With no visible items the
            // defaults cancel to 0, and visibleItems sums to 0.
            ScrollbarMetrics(
                firstVisibleItem = (first?.index ?: 0) + 1f - (fractions.firstOrNull() ?: 1f),
                visibleItems = fractions.sum(),
                itemsAvailable = itemsAvailable,
            )
        }
    }
    return metrics
}

/** The thumb position of this list, kept in step with its scrolling. */
@Composable
internal fun LazyListState.rememberScrollbarState(itemsAvailable: Int): ScrollbarState {
    val state = remember { ScrollbarState() }
    // rememberUpdatedState lets the long-running effect below read the newest metrics without
    // restarting on every scroll.
    val metrics by rememberUpdatedState(rememberScrollbarMetrics(this, itemsAvailable))
    LaunchedEffect(this, itemsAvailable) {
        // snapshotFlow re-reads the packed span whenever the metrics state changes and emits only
        // values that differ from the last one, so the state updates only when the span moves; the
        // effect restarts only for a new list or item count.
        snapshotFlow { metrics.thumb.packedValue }.collect { state.update(ScrollbarStateValue(it)) }
    }
    return state
}

/** A thin track along the list with a thumb over the part that shows; none when all of it shows. */
@Composable
internal fun Scrollbar(
    listState: LazyListState,
    scrollbarState: ScrollbarState,
    orientation: Orientation,
    metrics: ScrollbarMetrics,
    modifier: Modifier = Modifier,
) {
    // && binds tighter than ||, so nothing is drawn when the summed visible fractions reach the
    // item count, or when the list can scroll neither way.
    if (metrics.visibleItems >= metrics.itemsAvailable || !listState.canScrollForward && !listState.canScrollBackward) return
    BoxWithConstraints(modifier = if (orientation == Orientation.Vertical) modifier.fillMaxHeight() else modifier.fillMaxWidth()) {
        val length = if (orientation == Orientation.Vertical) maxHeight else maxWidth
        // Example: a 400 dp track with min 0.1875 and max 0.4375 (3.75 to 8.75 items of 20) gives
        // a 75 dp offset and a 100 dp thumb.
        val start = length * scrollbarState.min
        val size = length * (scrollbarState.max - scrollbarState.min)
        val thumb = if (orientation == Orientation.Vertical) {
            Modifier.offset(y = start).width(DpScale.Dp4).height(size)
        } else {
            Modifier.offset(x = start).height(DpScale.Dp4).width(size)
        }
        Box(thumb.background(MelrivoTheme2.colors.outlineDefault, CircleShape))
    }
}
