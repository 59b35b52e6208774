/*
 * Holds one lazily built GoBackEventUseCase for every caller until clear() resets it.
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SharedNavControllerRepositoryHolder
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.observeGoBackEventUseCase.GoBackEventUseCase

/**
 * Caches one GoBackEventUseCase over the repository from
 * SharedNavControllerRepositoryHolder.
 */
internal object GoBackEventUseCaseProvider {

    private var goBackEventUseCase: GoBackEventUseCase? = null

    fun clear() {
        goBackEventUseCase = null
    }

    /**
     * The repository is read only when the cache is null, so a use case built after clear() uses
     * whatever the holder returns at that time.
     */
    fun getGoBackEventUseCase(): GoBackEventUseCase {
        return goBackEventUseCase ?: GoBackEventUseCase(
            SharedNavControllerRepositoryHolder.getSharedNavControllerRepository(),
        ).also { goBackEventUseCase = it }
    }
}
