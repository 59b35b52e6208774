/*
 * Fetches the checkout tip configuration for the current pickup point and passes every state on
 * unchanged, while caching each successful result in the shared TipConfigHolder. The holder is
 * updated only as the returned flow is collected.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TippingData
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetTippingConfigUseCase(
    private val tippingRepository: TippingRepository,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val tipsStateHandler: TipConfigHolder,
) {
    fun getTippingConfig(): Flow<DataState<TippingData>> {
        val params = getTripEstimationParamsUseCase.getTripEstimationParams()
        // A missing pickup falls back to 0.0 for both coordinates, so the request is still made.
        // The pickup is read when this method is called, not when the flow is collected.
        val latitude = params.pickup?.lat ?: 0.0
        val longitude = params.pickup?.lng ?: 0.0
        return tippingRepository
            .getTippingConfig(
                latitude,
                longitude,
                "CHECKOUT",
            ).onEach { result ->
                // Keep the latest successful config for the other tip use cases.
                if (result is DataState.Success) {
                    tipsStateHandler.updateTipConfigData(result.data)
                }
            }
    }
}
