/*
 * Applies a payment method for the given id through the repository, then triggers a cart reload.
 */
package com.melrivo.express_cart.ui

class PaymentMethodCollector(private val viewModel: CartViewModel) {

    suspend fun collectPayment(boolean: Boolean, id: String) {
        // true maps to EPAYMENT and false maps to CASH.
        val paymentMethod = if (boolean) "EPAYMENT" else "CASH"
        viewModel.repo.applyPaymentMethod(id, paymentMethod)
        viewModel.getReloadCartTrigger().emit(true)
    }
}
