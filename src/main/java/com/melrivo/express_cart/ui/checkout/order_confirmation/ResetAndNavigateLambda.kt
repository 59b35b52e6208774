/*
 * Action that first turns off the recipient name through the view model, then makes the dialog
 * visible.
 */
package com.melrivo.express_cart.ui.checkout.order_confirmation

import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel
import com.melrivo.express_cart.ui.checkout.setDialogVisible

class ResetAndNavigateLambda(private val model: CartCheckoutViewModel) : () -> Unit {
    override fun invoke() {
        model.setRecipientNameEnabled(false)
        setDialogVisible(true)
    }
}
