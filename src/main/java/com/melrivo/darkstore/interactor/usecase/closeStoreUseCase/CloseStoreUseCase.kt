/*
 * Passes a store-closed flag straight to the repository; calling setStoreClosed with no argument
 * passes false.
 */
package com.melrivo.darkstore.interactor.usecase.closeStoreUseCase

import com.melrivo.darkstore.repositories.closeDarkStoreRepository.CloseDarkStoreRepository

class CloseStoreUseCase(
    private val repository: CloseDarkStoreRepository
) {
    public fun setStoreClosed(isClosed: Boolean = false){
        repository.setStoreClosed(isClosed)
    }
}
