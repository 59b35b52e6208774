package com.melrivo.express_common.ui.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * [MeasurePolicy] that measure and layout rows of a [LazyListScope].
 * This class is similar to impl of [Row] but it divides items equally horizontally
 * and put spacing between them if any.
 */
class RowMeasurePolicy(private val state: ChunkedGrid<*>) : MeasurePolicy {


    /**
     * Children are measured with the row's own constraints. Every slot is as wide as the widest
     * child and the row as tall as the tallest.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // max width and height for each chunk
        var maxX = 0
        var maxY = 0
        val placeables = ArrayList<Placeable>(measurables.size)

        // measure every item and placed their measured width and height
        measurables.forEach {
            val placeable = it.measure(constraints)
            maxX = max(maxX, placeable.width)
            maxY = max(maxY, placeable.height)
            placeables += placeable
        }

        // Leftover width is split over columns - 1 gaps, using state.columns rather than the child
        // count, so a short last row keeps the same slots. Example: width 300, widest 80, 3
        // columns gives (300 - 240) / 2 = 30. The gap is clamped to 0 when the slots overflow.
        val spaceInBetween = if (state.columns != 1) {
            ((constraints.maxWidth - (maxX * state.columns)) / (state.columns - 1)).coerceAtLeast(0)
        } else 0

        return layout(
            width = constraints.maxWidth,
            height = maxY,
            placementBlock = {
                var x = 0
                placeables.forEach { placeable ->
                    // place items in one row horizontally with spacing if any
                    placeable.placeRelative(x, 0)
                    // Advancing by slot width rather than the child's own width keeps columns
                    // aligned across rows.
                    x += maxX + spaceInBetween
                }
            }
        )
    }
}
