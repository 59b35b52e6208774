/*
 * Lazily builds one ScheduledOrdersStatusUseCase over the shared store details repository and
 * returns that same instance until clear() drops it.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.storeClosedBottomSheet.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.businessLogic.useCase.scheduledOrdersStatusUseCase.ScheduledOrdersStatusUseCase

internal object ScheduledOrdersStatusUseCaseProvider {

    private var scheduledOrdersStatusUseCase: ScheduledOrdersStatusUseCase? = null

    fun clear() {
        scheduledOrdersStatusUseCase = null
    }

    fun getScheduledOrdersStatusUseCase(): ScheduledOrdersStatusUseCase {
        // The repository is requested only when the cache is empty, so a use case built after
        // clear() takes whatever the holder returns then.
        return scheduledOrdersStatusUseCase ?: ScheduledOrdersStatusUseCase(
            SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also { scheduledOrdersStatusUseCase = it }
    }
}
