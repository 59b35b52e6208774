/*
 * Caches one StoreClosedViewModelFactory in the field storeClosedViewModel and resets it together
 * with its use case.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.storeClosedBottomSheet.presentation

import com.melrivo.darkstore.di.containers.modules.onBoarding.storeClosedBottomSheet.businessLogic.ScheduledOrdersStatusUseCaseProvider

internal object StoreClosedViewModelProvider {

    private var storeClosedViewModel: StoreClosedViewModelFactory? = null
    fun clear() {
        // The use case cache is dropped too; otherwise a rebuilt factory would get the old use
        // case back from ScheduledOrdersStatusUseCaseProvider.
        ScheduledOrdersStatusUseCaseProvider.clear()

        storeClosedViewModel = null
    }

    fun getStoreClosedViewModel(): StoreClosedViewModelFactory {
        return storeClosedViewModel ?: StoreClosedViewModelFactory(
            ScheduledOrdersStatusUseCaseProvider.getScheduledOrdersStatusUseCase(),
        ).also { storeClosedViewModel = it }
    }
}
