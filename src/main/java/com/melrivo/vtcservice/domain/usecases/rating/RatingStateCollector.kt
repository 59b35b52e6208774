/*
 * Calls finishRating on the given RateDriverUseCase for each emitted value, whatever its data
 * state, so any emission ends the rating.
 */
package com.melrivo.vtcservice.domain.usecases.rating

import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.IgnoreTipData
import kotlinx.coroutines.flow.FlowCollector

class RatingStateCollector(private val rateDriverUseCase: RateDriverUseCase): FlowCollector<DataState<IgnoreTipData>> {
    override suspend fun emit(value: DataState<IgnoreTipData>) {
        rateDriverUseCase.finishRating()
    }
}
