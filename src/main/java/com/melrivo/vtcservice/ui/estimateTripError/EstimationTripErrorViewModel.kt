/*
 * Backs the estimation error screen's B2B switch. It exposes whether the current trip category is
 * B2B and whether the user's profile is B2B. On a switch tap it flips the stored estimation
 * category, reruns the estimate and opens the request-trip flow.
 */
package com.melrivo.vtcservice.ui.estimateTripError

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch
import timber.log.Timber

class EstimationTripErrorViewModel(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val isUserProfileB2bUseCase: IsUserProfileB2bUseCase,
    private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val tripEstimationUseCase: TripEstimationUseCase,
    private val openRequestTripUseCase: OpenRequestTripUseCase
) : BaseViewModel2() {
    
    /**
     * Read once at construction from the trip category, not from the profile, and never updated
     * afterwards in this class.
     */
    private val _hasB2bProfile = MutableLiveData(isTripCategoryB2BUseCase.isB2B())
    val hasB2bProfile: LiveData<Boolean> = _hasB2bProfile

    /**
     * Starts false and takes the profile result when the coroutine started in init finishes.
     */
    private val _b2bSwitchState = MutableLiveData(false)
    val b2bSwitchState: LiveData<Boolean> = _b2bSwitchState

    init {
        fetchHasB2bProfile()
    }

    fun fetchHasB2bProfile() {
        viewModelScope.launch {
            _b2bSwitchState.value = isUserProfileB2bUseCase()
        }
    }

    fun handleSwitchClicked() {
        viewModelScope.launch {
            // The category must be updated before estimating so that the new estimate uses the
            // flipped category.
            updateTripParams()
            Timber.d("estimateTrip: handleSwitchClicked: ")
            tripEstimationUseCase()
            openRequestTripUseCase()
        }
    }

    fun updateTripParams() {
        val tripCategory =
            if (isTripCategoryB2BUseCase.isB2B()) TripCategory.B2C
            else TripCategory.B2B

        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(tripCategory = tripCategory)
        )
    }
}
