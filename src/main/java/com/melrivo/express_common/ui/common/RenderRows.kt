package com.melrivo.express_common.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One list item per row of the grid: the row's cells share its width equally (a short last row keeps
 * the cell width), with the grid's spacing between cells and after each row.
 */
fun <T> LazyListScope.renderRows(modifier: Modifier, list: ChunkedGrid<T>, rowFactory: @Composable (T) -> Unit) {
    items(list.rows.size) { index ->
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(list.spacing)) {
            list.rows[index].forEach { value -> Box(Modifier.weight(1f)) { rowFactory(value) } }
            repeat(list.columns - list.rows[index].size) { Spacer(Modifier.weight(1f)) }
        }
        Spacer(Modifier.height(list.spacing))
    }
}
