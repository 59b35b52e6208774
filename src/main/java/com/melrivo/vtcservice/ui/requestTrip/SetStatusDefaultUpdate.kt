/*
 * Puts the service list back into its loading state and drops any earlier success or error.
 */
package com.melrivo.vtcservice.ui.requestTrip

object SetStatusDefaultUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(serviceListScreenState = ServicesLoadState.LoadingState)
    }
}
