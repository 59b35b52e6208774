package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda used as the content of the cart bottom sheet.
 */
internal object CartBottomSheetComposables {
    /**
     * Created once in the object, so every sheet shares the same lambda instance.
     */
    val bottomSheetLambda: @Composable ColumnScope.() -> Unit = {
        CartBottomSheetContentLambda.invoke(this)
    }
}
