package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

/**
 * Uses the same try_again label as NetworkErrorUpdate, so only the icon, texts and SERVER_ERROR
 * type differ.
 */
object ServerErrorUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                drawable = DrawableIds.ic_server_error,
                title = StringResources.server_error_title,
                subTitle = StringResources.server_error_text,
                showActionButton = true,
                errorType = RequestTripErrorType.SERVER_ERROR,
                buttonTextId = StringResources.try_again
            )
        )
    }
}
