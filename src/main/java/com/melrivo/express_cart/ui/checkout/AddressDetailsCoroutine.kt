/*
 * Publishes an address to addressState, swapping in the repository's stored copy when the address
 * has an id and the lookup succeeds.
 */
package com.melrivo.express_cart.ui.checkout

import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.Resource

internal suspend fun CartCheckoutViewModel.getAddressDetails(address: Address2) {
    if(address.addressId.isNotEmpty()){
        val cc = accountInteractor.getCurrentCountryCode()
        val result = cartRepository.selectUserAddress(cc, address.addressId)
        // Any non-success result falls back to the passed address, so a value is always emitted.
        if(result is Resource.Success)
            addressState.emit(result.data)
        else
            addressState.emit(address)
    }else{
        addressState.emit(address)
    }
}
