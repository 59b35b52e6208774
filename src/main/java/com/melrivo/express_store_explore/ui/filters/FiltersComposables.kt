package com.melrivo.express_store_explore.ui.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.l1
import androidx.compose.foundation.layout.o1
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

object FiltersComposables {
    /**
     * Draws a placeholder block filled with ExpressTheme.placeholder and shows no item data.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        j.a(
            l1.u(Modifier, 24.dp)
                .clip(androidx.compose.foundation.shape.g.h())
                .background(ExpressTheme.placeholder)
        )
    }

    /**
     * The Int index is ignored, so every item draws the same placeholder.
     */
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        o1.a(
            l1.l(l1.s(Modifier, 100.dp), 24.dp)
                .background(ExpressTheme.placeholder, androidx.compose.foundation.shape.g.e(12.dp))
        )
    }
}
