/*
 * Keeps a single StoreSoonOpeningInteractor in a process-wide object. It is created on the first
 * request and reused until it is cleared.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic

import com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.interactor.StoreSoonOpeningInteractor
import com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.interactor.StoreSoonOpeningInteractorImpl

object StoreSoonOpeningBusinessLogic {

    private var interactor: StoreSoonOpeningInteractor? = null

    fun clearInteractor() {
        interactor = null
    }

    /**
     * The Elvis fallback builds a new instance only when the field is null, and `also` stores it
     * so later calls return that same object.
     */
    fun getInteractor(): StoreSoonOpeningInteractor =
            interactor ?: StoreSoonOpeningInteractorImpl().also { interactor = it }
}
