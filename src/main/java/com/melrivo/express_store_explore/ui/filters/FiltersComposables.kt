/*
 * Provides grey placeholder shapes for lazy list items, filled with the theme's placeholder
 * colour: a circle for a single item and a rounded bar for indexed items.
 */
package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object FiltersComposables {
    /**
     * Clip comes before background, so the fill is confined to the 24 dp circle rather than the
     * square box.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.size(24.dp)
                .clip(CircleShape)
                .background(ExpressTheme.placeholder)
        )
    }

    /**
     * The index is ignored, so every row gets the same 100 by 24 dp bar; a 12 dp radius is half
     * the height, giving pill-shaped ends.
     */
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        Spacer(
            Modifier.width(100.dp).height(24.dp)
                .background(ExpressTheme.placeholder, RoundedCornerShape(12.dp))
        )
    }
}
