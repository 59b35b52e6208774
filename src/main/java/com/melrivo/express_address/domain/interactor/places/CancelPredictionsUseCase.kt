/*
 * Delegates cancellation to the places repository; it neither suspends nor reports whether
 * anything was pending.
 */
package com.melrivo.express_address.domain.interactor.places

import com.melrivo.express_address.domain.repository.places.PlacesRepository

class CancelPredictionsUseCase(private val placesRepo: PlacesRepository) {
    fun cancel() {
            placesRepo.cancel()
        }
}
