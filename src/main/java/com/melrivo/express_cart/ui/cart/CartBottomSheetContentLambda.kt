/*
 * Called by CartBottomSheetComposables.bottomSheetLambda as the sheet body; it emits nothing into
 * the column.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Empty bottom sheet content.
 */
internal object CartBottomSheetContentLambda {
    @Composable
    fun invoke(scope: ColumnScope) {
    }
}
