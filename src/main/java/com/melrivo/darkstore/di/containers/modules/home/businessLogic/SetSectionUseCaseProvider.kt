/*
 * Lazily creates a SetSectionUseCase over the carousel details repository. Both creation and reset
 * take a lock on this object.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.setSectionUseCase.SetSectionUseCase

object SetSectionUseCaseProvider {

    /**
     * Volatile lets a thread that reads the field outside the lock see an instance that another
     * thread stored.
     */
    @Volatile
    private var setSectionUseCase: SetSectionUseCase? = null

    fun clear(){
        synchronized(this) {
            setSectionUseCase = null
        }
    }


    fun getSetSectionUseCase(): SetSectionUseCase {
        return setSectionUseCase ?: synchronized(this) {
            // The field is checked again inside the lock, so when two threads both saw null, only
            // the first one to enter builds the use case.
            setSectionUseCase ?: SetSectionUseCase(
                carouselDetailsRepository = CarouselDetailsRepositoryHolder.getCarouselDetailsRepository()
            ).also { setSectionUseCase = it }
        }
    }
}
