/*
 * Sends favorite-address UI events through the injected AnalyticsTracker. Each method fires one
 * fixed VtcAnalyticsEvent and, where an AddressType is given, adds its enum constant name under
 * "address_type".
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent
import com.melrivo.vtcservice.domain.model.addressBook.AddressType

class FavoriteAddressAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackSavePredictionToFavoriteAddressClicked() {
        analyticsTracker.track(VtcAnalyticsEvent.SAVE_PREDICTION_TO_FAVORITE_ADDRESS_CLICKED)
    }

    fun trackAddFavoriteAddressClicked(addressType: AddressType) {
        analyticsTracker.track(
            VtcAnalyticsEvent.ADD_FAVORITE_ADDRESS_CLICKED,
            mapOf("address_type" to addressType.name)
        )
    }

    /**
     * Sends the enum name together with the caller's free-text label, so the raw address name
     * leaves the app in the event parameters.
     */
    fun trackFavoriteAddressSelected(addressType: AddressType, addressName: String) {
        analyticsTracker.track(
            VtcAnalyticsEvent.FAVORITE_ADDRESS_SELECTED,
            mapOf(
                "address_type" to addressType.name,
                "address_Name" to addressName
            )
        )
    }
}
