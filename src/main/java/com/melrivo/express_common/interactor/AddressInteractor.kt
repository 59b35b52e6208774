/*
 * Defines address operations: suspending save, clear and read of the selected Address2, plus a
 * Compose picker that reports the chosen AddressDetails through a callback.
 */
package com.melrivo.express_common.interactor

import androidx.compose.runtime.Composable
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails

interface AddressInteractor {
    suspend fun saveAddress(addressModel: Address2)

    /**
     * The picker can only be called from a composable context, and the chosen address arrives
     * through onAddressSelected rather than as a return value.
     */
    @Composable
    fun showAddressPicker(addressDetails: AddressDetails?, onAddressSelected: (AddressDetails) -> Unit)

    suspend fun clearAddress()

    suspend fun getSelectedAddress(): Address2?
}
