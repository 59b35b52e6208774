/*
 * Supplies the fixed-height gap that CartArticlesComposables.spacerLambda places as an item in the
 * cart articles list, passing along its item scope.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * List item that only adds a 24dp spacer.
 */
internal object CartArticlesSpacerLambda {
    @Composable
    fun DrawSpacer(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
