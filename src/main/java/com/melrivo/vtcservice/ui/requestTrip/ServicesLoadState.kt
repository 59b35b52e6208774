/*
 * Models the loading of service families as loading, error or success.
 */
package com.melrivo.vtcservice.ui.requestTrip

sealed class ServicesLoadState {
    object LoadingState : ServicesLoadState()

    /**
     * Holds what the error view shows, whether retry is offered, and the error type.
     */
    data class ErrorState(
        val errorIconRes: Int,
        val errorTitleRes: Int,
        val errorTextRes: Int,
        val isRetryButtonVisible: Boolean,
        val errorType: RequestTripErrorType,
        val buttonTitle: Int,
    ) : ServicesLoadState()

    /**
     * ShowFamiliesUpdate sets areFamiliesVisible when there are two or more families.
     */
    data class Success(
        val serviceFamilyList: List<com.melrivo.vtcservice.domain.model.estimation.ServiceFamily>,
        val selectedService: com.melrivo.vtcservice.domain.model.estimation.Service?,
        val selectedServiceType: com.melrivo.vtcservice.domain.model.estimation.ServiceType?,
        val areFamiliesVisible: Boolean,
    ) : ServicesLoadState()
}
