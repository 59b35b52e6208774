/*
 * Requests the "RATING" tipping config for the active trip's pickup coordinates and stores each
 * successful result in TipConfigHolder, which the other tipping use cases read. With no active
 * trip it returns an empty flow, so nothing is fetched or stored.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TippingData
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

class GetPostRatingTipConfigUseCase(
    private val tippingRepository: TippingRepository,
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
    private val tipsStateHandler: TipConfigHolder
) {
    operator fun invoke(): Flow<DataState<TippingData>> {
        val activeTrip = getTripSessionActiveTripUseCase.getActiveTrip() ?: return emptyFlow()
        return tippingRepository.getTippingConfig(
            activeTrip.pickup.location.lat,
            activeTrip.pickup.location.lng,
            "RATING"
        ).onEach { if (it is DataState.Success)
            tipsStateHandler.updateTipConfigData(it.data) }
    }
}
