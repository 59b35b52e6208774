/*
 * Saves the address in the cart repository, flagged as not from the delivery page.
 */
package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_common.data.Address2

internal suspend fun CartCheckoutViewModel.embedAddressDetails(address: Address2) {
    cartRepository.saveAddress(address, fromDeliveryPage = false)
}
