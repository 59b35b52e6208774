/*
 * Caches one SetSectionViewModelFactory built on the use case from SetSectionUseCaseProvider, and
 * creates it under a lock on this object.
 */
package com.melrivo.darkstore.di.containers.modules.home.presentation

import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.SetSectionUseCaseProvider

object SetSectionViewModelFactoryProvider {

    private var setSectionViewModelFactory: SetSectionViewModelFactory? = null

    /**
     * Also resets the use case provider and the carousel repository holder, so a later get
     * rebuilds the whole chain rather than wrapping an old use case.
     */
    fun clear() {
        setSectionViewModelFactory = null
        SetSectionUseCaseProvider.clear()
        CarouselDetailsRepositoryHolder.clear()
    }

    fun getSetSectionViewModelFactory(): SetSectionViewModelFactory {
        return setSectionViewModelFactory ?: synchronized(this) {
            // The second null check inside the lock stops two concurrent first callers from each
            // building a factory.
            setSectionViewModelFactory ?: SetSectionViewModelFactory(
                setSectionUseCase = SetSectionUseCaseProvider.getSetSectionUseCase()
            ).also { setSectionViewModelFactory = it }
        }
    }
}
