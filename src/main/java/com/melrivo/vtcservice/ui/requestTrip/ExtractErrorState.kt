/*
 * Reads the service list state and returns it only when it is an ErrorState; any other state gives
 * null.
 */
package com.melrivo.vtcservice.ui.requestTrip

object ExtractErrorState : (RequestTripScreenState) -> ServicesLoadState.ErrorState? {
    override fun invoke(state: RequestTripScreenState): ServicesLoadState.ErrorState? {
        return state.serviceListScreenState as? ServicesLoadState.ErrorState
    }
}
