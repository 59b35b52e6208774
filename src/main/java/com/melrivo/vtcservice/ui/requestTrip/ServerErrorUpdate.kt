/*
 * Puts a server error into the service list state, tagged SERVER_ERROR. It uses the server error
 * icon, title and text, the shared try-again label and a visible retry button, and other fields
 * stay as they were.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object ServerErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                errorIconRes = DrawableIds.ic_server_error,
                errorTitleRes = StringResources.server_error_title,
                errorTextRes = StringResources.server_error_text,
                isRetryButtonVisible = true,
                errorType = RequestTripErrorType.SERVER_ERROR,
                buttonTitle = StringResources.try_again
            )
        )
    }
}
