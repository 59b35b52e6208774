/*
 * Caches one CloseStoreUseCase built on the repository that CloseDarkStoreRepositoryHolder
 * supplies.
 */
package com.melrivo.darkstore.di.containers.common.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CloseDarkStoreRepositoryHolder
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase

internal object CloseStoreUseCaseContainer {
    private var closeStoreUseCase: CloseStoreUseCase? = null

    fun getCloseStoreUseCase(): CloseStoreUseCase {
        return closeStoreUseCase ?: CloseStoreUseCase(
            CloseDarkStoreRepositoryHolder.getCloseDarkStoreRepository()
        ).also {
            closeStoreUseCase = it
        }
    }

    /**
     * Clears the repository holder as well, so the next getter call builds both a new use case and
     * a new repository instead of reusing the old one.
     */
    fun clear() {
        closeStoreUseCase = null
        CloseDarkStoreRepositoryHolder.clear()
    }
}
