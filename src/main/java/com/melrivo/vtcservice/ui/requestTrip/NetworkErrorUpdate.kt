/*
 * Puts a network error into the service list state, tagged NETWORK_ERROR, with the network error
 * icon, the internet connection texts and the shared try-again label. Retry stays visible, and
 * every other field is copied unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object NetworkErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                errorIconRes = DrawableIds.ic_network_error,
                errorTitleRes = StringResources.internet_connection_issue,
                errorTextRes = StringResources.internet_connection_issue_description,
                isRetryButtonVisible = true,
                errorType = RequestTripErrorType.NETWORK_ERROR,
                buttonTitle = StringResources.try_again
            )
        )
    }
}
