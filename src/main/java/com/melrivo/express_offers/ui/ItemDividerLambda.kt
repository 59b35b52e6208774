/*
 * Defines a lazy-list item lambda that draws a loading placeholder for an offer row and then a 1dp
 * full-width divider in the theme's divider colour, both inset 16dp horizontally.
 */
package com.melrivo.express_offers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme

/**
 * The Int argument from the item scope is not read, so every index renders the same placeholder
 * and divider.
 */
internal val ItemDividerLambda: @Composable LazyItemScope.(Int) -> Unit = {
    OffersAndPromosItemLoading(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(ExpressTheme.colors.divider)
    )
}
