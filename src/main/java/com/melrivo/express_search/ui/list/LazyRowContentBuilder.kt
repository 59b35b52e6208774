/*
 * Fills a LazyListScope with one tappable, rounded text chip per string. Calling it with a scope
 * adds the items, and tapping a chip hands that chip's string to onSelect.
 */
package com.melrivo.express_search.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

class LazyRowContentBuilder(
    private val items: List<String>,
    private val onSelect: (item: String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No key is given, so items are identified by position. An empty list adds nothing, and
        // duplicate strings each get their own chip.
        scope.items(items) { item ->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onSelect(item) }
                    .background(color = ExpressTheme.colors.surface)
                    .padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item,
                    style = ExpressTheme.typography.bodyMedium,
                    color = ExpressTheme.colors.onSurface,
                )
            }
        }
    }
}
