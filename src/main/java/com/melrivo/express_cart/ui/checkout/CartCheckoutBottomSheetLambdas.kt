/*
 * Holds a composable lambda that shows the checkout drop-off options bottom dialog.
 */
package com.melrivo.express_cart.ui.checkout

import androidx.compose.runtime.Composable

object CartCheckoutBottomSheetLambdas {

    val cartCheckoutBottomSheetLambda: @Composable () -> Unit = {
        CartCheckoutDropOffOptionsBottomDialog()
    }
}
