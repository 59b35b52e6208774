/*
 * Sets addressLoadingState to the given flag, overwriting any earlier value.
 */
package com.melrivo.express_cart.ui.checkout

internal suspend fun CartCheckoutViewModel.changeAddressEnabled(enabled: Boolean) {
    addressLoadingState.value = enabled
}
