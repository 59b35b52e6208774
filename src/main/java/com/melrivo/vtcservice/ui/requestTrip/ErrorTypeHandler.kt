/*
 * Function object that passes each RequestTripErrorType it receives to the fragment's view model
 * as an error-screen action-button click.
 */
package com.melrivo.vtcservice.ui.requestTrip

internal class ErrorTypeHandler(
    private val fragment: RequestTripFragment
) : (RequestTripErrorType) -> Unit {

    override fun invoke(errorType: RequestTripErrorType) = handleErrorType(errorType)

    private fun handleErrorType(errorType: RequestTripErrorType) {
        fragment.viewModelOf().handleErrorScreenActionButtonClicked(errorType)
    }

}
