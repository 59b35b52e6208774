/*
 * Stateless action object that shows the dialog via setDialogVisible(true).
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import com.melrivo.express_cart.ui.checkout.setDialogVisible

object ShowSheetLambda : () -> Unit {
    override fun invoke() {
        setDialogVisible(true)
    }
}
