/*
 * Supplies loading-state item content for the store list: an 8dp top gap, a category tile
 * placeholder and a final 8dp gap. The category placeholder stacks a 70x56dp rounded box, drawn in
 * the theme's placeholder color, above a 70dp-wide text placeholder, so it takes the shape of a
 * category image with its caption.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object StoreListPlaceholderComposables {
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    /**
     * The Int argument is never read, so every call draws the same tile. Unlike the spacers in
     * this object, it has no LazyItemScope receiver.
     */
    val categoryPlaceHolder: @Composable (Int) -> Unit = {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //image placeholder
            Box(
                Modifier
                    .size(height = 56.dp, width = 70.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ExpressTheme.placeholder)
            )
            //text placeholder
            TextPlaceholder(
                text = "Conserve",
                style = ExpressTheme.typography.caption,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .width(70.dp)
            )
        }
    }
    /**
     * This trailing gap is the same 8dp height as topSpacer, so the placeholder list has equal
     * space above and below.
     */
    val bottomSpacerFinal: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
