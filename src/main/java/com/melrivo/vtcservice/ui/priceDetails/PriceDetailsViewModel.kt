/*
 * Builds the price details screen state once, at construction, from the active trip's estimations.
 * It exposes that state as read-only LiveData for the fragment.
 */
package com.melrivo.vtcservice.ui.priceDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.common.ui.priceDetails.buildPriceItems
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetEstimationsUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2

internal class PriceDetailsViewModel(
    private val getActiveTripEstimationUseCase: GetEstimationsUseCase,
): BaseViewModel2() {
    private val mutableState = MutableLiveData(PriceDetailsScreenState())
    val state: LiveData<PriceDetailsScreenState> get() = mutableState

    init {
        // Read only here, so the items reflect the estimations at creation; a null result leaves
        // the list empty.
        val estimations = getActiveTripEstimationUseCase()
        mutableState.update {
            it.copy(priceDetails = estimations?.buildPriceItems().orEmpty())
        }
    }
}
