/*
 * Each call hands the SetRecentAddressesLoaded reducer, which sets isDestinationsListVisible, to
 * stateLiveData.update.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.common.utils.update

class RecentAddressesObserver(
    private val viewModel: PickupDestinationViewModel
) {
    suspend fun observe(addresses: String?) {
        viewModel.stateLiveData.update(SetRecentAddressesLoaded)
    }
}
