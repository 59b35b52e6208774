/*
 * Replaces the service list state with an error for conflicting multi-stop addresses, tagged
 * IDENTICAL_SEQUENCE_STOPS, and keeps all other fields. It reuses the address-not-serviceable
 * icon, shows its own title, message and call-to-action label, and keeps retry visible.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object ConflictingAddressesErrorUpdate:(RequestTripScreenState) -> RequestTripScreenState{
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(
            serviceListScreenState = ServicesLoadState.ErrorState(
                errorIconRes = DrawableIds.ic_address_not_serviceable_error,
                errorTitleRes = StringResources.multi_stop_error_conflicting_addresses_title,
                errorTextRes = StringResources.multi_stop_error_conflicting_addresses_message,
                isRetryButtonVisible = true,
                errorType = RequestTripErrorType.IDENTICAL_SEQUENCE_STOPS,
                buttonTitle = StringResources.multi_stop_error_conflicting_addresses_cta
            )
        )
    }

}
