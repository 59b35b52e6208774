package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.domain.model.estimation.Service
import com.melrivo.vtcservice.domain.model.estimation.ServiceType
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation

/** The trip estimation as the request screen shows it, with the service and type selected in it. */
sealed class EstimationUiState {
    data object Loading : EstimationUiState()

    data class Success(
        val tripEstimation: TripEstimation,
        val service: Service?,
        val serviceType: ServiceType?,
    ) : EstimationUiState()

    data class Error(val errorType: RequestTripErrorType) : EstimationUiState()
}
