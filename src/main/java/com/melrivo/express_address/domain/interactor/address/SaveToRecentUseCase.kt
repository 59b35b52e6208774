/*
 * Records an address as recent by passing the parameter's model and local context to the
 * repository; it returns nothing, so no outcome is reported.
 */
package com.melrivo.express_address.domain.interactor.address

import com.melrivo.express_address.domain.model.address.SaveToRecentUseCaseParam
import com.melrivo.express_address.domain.repository.address.AddressRepository

class SaveToRecentUseCase(private val addressRepo: AddressRepository) {
    fun saveToRecent(saveToRecentUseCaseParams: SaveToRecentUseCaseParam) {
        addressRepo.saveToRecent(
            saveToRecentUseCaseParams.model,
            saveToRecentUseCaseParams.localContext
        )
    }
}
