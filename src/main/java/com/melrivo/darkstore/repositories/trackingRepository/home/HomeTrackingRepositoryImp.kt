/*
 * Reports a home screen event by reading the country, store and user values from
 * SettingsRepository, adding the current date, and passing them with a fixed event name to
 * DarkStoreGateway.trackEvent.
 */
package com.melrivo.darkstore.repositories.trackingRepository.home

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.formatDate
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import java.util.Date

class HomeTrackingRepositoryImp(
    private val adapter: DarkStoreGateway,
    private val credentialsRepository: SettingsRepository,
) : HomeTrackingRepository {
    override suspend fun trackHomeEvent() {
        // The map keys are the label constants below. The getters run again on every call, so a
        // settings change shows up in the next event.
        val mapOfParam = mapOf(
            Pair(COUNTRY_VALUE, credentialsRepository.getCountryCode()),
            Pair(DARKSTORE_ID_VALUE, credentialsRepository.getStoreId()),
            Pair(USER_ID_KEY, credentialsRepository.getUserId()),
            Pair(DATE_VALUE, Date().formatDate())
        )
        adapter.trackEvent(EVENT_HOME_KEY, mapOfParam)
    }

    /**
     * The labels double as the map keys and the event name sent to the gateway, so renaming one
     * changes what is tracked.
     */
    companion object {
        const val EVENT_HOME_KEY = "GSE_SC_Homescreen"
        const val COUNTRY_VALUE = "Country"
        const val DARKSTORE_ID_VALUE = "Darkstore ID"
        const val USER_ID_KEY = "User ID"
        const val DATE_VALUE = "Date"
    }
}
