package com.melrivo.express_cart.ui.checkout.order_confirmation

/**
 * A singleton object keeps one stable callback instance across recompositions.
 */
object HideSheetLambda : () -> Unit {
    override fun invoke() {
        setDialogVisible(false)
    }
}
