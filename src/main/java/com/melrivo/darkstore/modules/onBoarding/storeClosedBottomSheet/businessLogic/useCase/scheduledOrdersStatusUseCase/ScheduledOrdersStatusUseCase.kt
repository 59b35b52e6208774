/*
 * Reads the stored store details and reports whether scheduled orders are accepted, as one of
 * three outcomes.
 */
package com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.businessLogic.useCase.scheduledOrdersStatusUseCase

import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository

internal class ScheduledOrdersStatusUseCase(private val sharedStoreDetailsRepository: SaveSharedStoreDetailsRepository) {

    /**
     * Unavailable means no store details came back. Open and Closed follow the scheduled-order
     * flag.
     */
    sealed interface OrdersStatus {
        object Unavailable : OrdersStatus

        object Open : OrdersStatus

        object Closed : OrdersStatus
    }

    fun getOrdersStatus(): OrdersStatus {
        // A null result from the repository skips the let block, and the elvis then yields
        // Unavailable.
        return sharedStoreDetailsRepository.getStoreDetails()?.let {
            // Only true gives Open; the else branch sends every other value to Closed.
            when (it.isAcceptScheduledOrder) {
                true -> OrdersStatus.Open
                else -> OrdersStatus.Closed
            }
        } ?: OrdersStatus.Unavailable
    }
}
