/*
 * Appends skeleton entries to a lazy list, plus a standalone card-sized skeleton. addPlaceholders
 * is the only public list builder. It picks one of three private layouts from its two flags. Each
 * layout appends items whose content lambdas come from ListPlaceholderSingletons.
 */
package com.melrivo.express_store_details.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.ChunkedGrid
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.renderRows
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.ui.common.ListPlaceholderSingletons.footerPlaceholder
import com.melrivo.express_store_details.ui.common.ListPlaceholderSingletons.itemPlaceholder
import com.melrivo.express_store_details.ui.common.ListPlaceholderSingletons.itemsRowPlaceholder
import com.melrivo.express_store_details.ui.common.ListPlaceholderSingletons.pricePlaceholder
import com.melrivo.express_store_details.ui.common.ListPlaceholderSingletons.titlePlaceholder

/**
 * A fixed 101dp wide card. It holds a 100dp tall block in the theme placeholder colour and two
 * text bars sized by the title and subtitle styles, with 8dp between each part.
 */
@Composable
fun ListItemPlaceholder() = Column(
    modifier = Modifier.width(101.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(height = 100.dp)
            .background(ExpressTheme.placeholder)
    )
    Spacer(modifier = Modifier.height(8.dp))
    TextPlaceholder(
        "",
        style = ExpressTheme.typography.title,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(8.dp))
    TextPlaceholder(
        "",
        style = ExpressTheme.typography.subtitle,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Ten list items, each drawn by pricePlaceholder.
 */
private fun LazyListScope.addBigCards() = items(
    count = 10,
    itemContent = pricePlaceholder
)


/**
 * Each of the five passes appends one itemPlaceholder and then two itemsRowPlaceholder items, so
 * the list gains fifteen entries in that repeating order.
 */
private fun LazyListScope.addSmallCards() {
    repeat(5) {
        item(content = itemPlaceholder)
        items(
            count = 2,
            itemContent = itemsRowPlaceholder
        )
    }
}

private fun LazyListScope.addCategoryRow() {
    item(content = titlePlaceholder)
    // List(20) { 0 } gives twenty identical entries for ChunkedGrid to split, so the grid's size
    // is fixed and does not depend on any real data.
    renderRows(
        Modifier.padding(horizontal = 16.dp),
        ChunkedGrid(
            3,
            List(20) { 0 },
            16.dp,
        ),
        footerPlaceholder
    )
}

/**
 * When showProducts is false, the small cards are used whatever bigPlaceHolder is. When
 * showProducts is true, bigPlaceHolder picks the ten big cards over the title plus grid.
 */
fun LazyListScope.addPlaceholders(showProducts: Boolean, bigPlaceHolder: Boolean = false) {
    if (showProducts) {
        if (bigPlaceHolder) {
            addBigCards()
        } else {
            addCategoryRow()
        }
    } else {
        addSmallCards()
    }
}
