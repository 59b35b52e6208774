/*
 * Stateless action object that hides the dialog through setDialogVisible(false).
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import com.melrivo.express_cart.ui.checkout.setDialogVisible

object HideSheetLambda : () -> Unit {
    override fun invoke() {
        setDialogVisible(false)
    }
}
