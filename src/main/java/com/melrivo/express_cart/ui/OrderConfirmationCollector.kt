/*
 * Copies each received Boolean straight into the view model's loading state flow.
 */
package com.melrivo.express_cart.ui

class OrderConfirmationCollector(private val viewModel: CartViewModel) {

    suspend operator fun invoke(boolean: Boolean) {
        viewModel.loadingStateFlow.value = boolean
    }
}
