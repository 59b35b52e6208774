/*
 * Forwards dashboard storage calls to two handlers: the policy and terms links go to the global
 * handler, and the location-information-screen flag is read and set through the location handler.
 */
package com.melrivo.dashboard.data.repository

import com.melrivo.storage.global.GlobalDataHandler
import com.melrivo.storage.location.data.LocationDataHandler

class DashboardRepository(
    private val globalDataHandler: GlobalDataHandler,
    private val locationDataHandler: LocationDataHandler,
) {

    /**
     * A null URL writes nothing, so any link stored earlier stays; storeConditionsLink below
     * behaves the same.
     */
    suspend fun storePrivacyLink(privacyUrl: String?) {
        privacyUrl?.let { globalDataHandler.putPrivacyPolicyLink(it) }
    }

    suspend fun storeConditionsLink(termAndConditionsUrl: String?) {
        termAndConditionsUrl?.let { globalDataHandler.putTermsConditionsLink(it) }
    }
    fun isLocationInformationScreenShownBefore(): Boolean {
        return locationDataHandler.isLocationInformationScreenShownBefore()
    }

    fun setLocationInformationScreenToShown() =
        locationDataHandler.setLocationInformationScreenToShown()

}
