package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Table builder on top of [LazyListScope].
 *
 * Each row of the table is built with [Layout] and measured by [RowMeasurePolicy].
 *
 * @param modifier [Modifier] to configure [Layout]
 * @param state holder for items
 * @param content content that is composed for each cell of the table.
 *
 */
fun <T> LazyListScope.LazyListTable(
    modifier: Modifier,
    state: ChunkedGrid<T>,
    content: @Composable (T) -> Unit,
) = state.rows
    .forEachIndexed { index, rows ->
        item {
            // Each chunk of the grid is one lazy item laid out by a RowMeasurePolicy.
            // remember(state) keeps one policy per grid instance, and state.spacing is added after
            // every row except the last.
            Layout(
                modifier = modifier,
                content = { rows.forEach { content(it) } },
                measurePolicy = remember(state) { RowMeasurePolicy(state) }
            )
            // add spacing if item is not last
            if (index != state.rows.lastIndex) Spacer(Modifier.height(state.spacing))
        }
    }
