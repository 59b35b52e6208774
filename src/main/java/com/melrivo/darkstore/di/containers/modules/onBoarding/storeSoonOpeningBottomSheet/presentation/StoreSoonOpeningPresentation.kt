/*
 * Caches one StoreSoonOpeningViewModelFactory wired to the interactor shared through
 * StoreSoonOpeningBusinessLogic, and clears both caches together.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.storeSoonOpeningBottomSheet.presentation

import com.melrivo.darkstore.di.containers.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.StoreSoonOpeningBusinessLogic

object StoreSoonOpeningPresentation {

    private var factory: StoreSoonOpeningViewModelFactory? = null

    fun clearFactory() {
        // Dropping the interactor as well means the next getFactory wraps a newly built
        // interactor, not the one held by the discarded factory.
        StoreSoonOpeningBusinessLogic.clearInteractor()
        factory = null
    }

    fun getFactory(): StoreSoonOpeningViewModelFactory =
            factory ?: StoreSoonOpeningViewModelFactory(
                    interactor = StoreSoonOpeningBusinessLogic.getInteractor()
            ).also { factory = it }
}
