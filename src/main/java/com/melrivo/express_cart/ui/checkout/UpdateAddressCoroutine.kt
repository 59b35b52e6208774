/*
 * Optionally refreshes the order-for-someone state, saves the address to the location provider,
 * then emits the provider's current UI state.
 */
package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_common.data.Address2

internal suspend fun CartCheckoutViewModel.updateAddress(refreshOrder: Boolean, address: Address2) {
    if(refreshOrder)
        expressServiceRepository.refreshOrderForSomeoneEnabled()
    locationProvider.saveAddress(address)
    addressState.emit(locationProvider.uiState.value)
}
