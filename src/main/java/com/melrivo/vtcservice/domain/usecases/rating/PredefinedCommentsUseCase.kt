/*
 * Looks up the active trip and returns the repository's flow of predefined rating comments for
 * that trip's country.
 */
package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.PredefinedCommentsData
import com.melrivo.vtcservice.domain.repository.PromotionRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import kotlinx.coroutines.flow.Flow

/**
 * Use case for observing predefined comments.
 */
class PredefinedCommentsUseCase(
    private val predefinedCommentsRepository: PromotionRepository,
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2
) {
    fun observeComments(): Flow<DataState<PredefinedCommentsData>> {
        val currentTrip = getTripSessionActiveTripUseCase.getActiveTrip()
        // With no active trip or no country, an empty string is passed as the country.
        return predefinedCommentsRepository.getPredefinedComments(country = currentTrip?.country.orEmpty())
    }

}
