/*
 * Tells the repository that the active trip's tip is declined. execute sends the request without
 * waiting for it, while getTipTrip returns the flow for callers who collect it themselves. execute
 * launches into the class's own scope and cancels that scope when the flow ends. Because the scope
 * stays cancelled, each instance runs execute's request at most once.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.IgnoreTipData
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

class IgnoreTripTipUseCase(
    private val tippingRepository: TippingRepository,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    private val coroutineScope = CoroutineScope(coroutineDispatcher + SupervisorJob())

    fun execute() {
        getTipTrip()
            // The scope is cancelled once the request has finished.
            .onCompletion { coroutineScope.coroutineContext.cancel() }
            .catch {
                Timber.e(it, "Exception occurred during IgnoreTripTipUseCase execution.")
            }.launchIn(coroutineScope)
    }

    fun getTipTrip(): Flow<DataState<IgnoreTipData>> {
        val tripId = getTripIdUseCase.getTripId()
        // A null or blank trip id makes no request, and execute's flow completes at once.
        return if (tripId.isNullOrBlank()) {
            emptyFlow()
        } else {
            tippingRepository.ignoreTripTip(tripId)
        }
    }
}
