/*
 * Translates one account-related MelrivoEvent, fixed at construction, into the event name that
 * each of four analytics providers expects. Every getter switches on that same event each time it
 * is read and keeps no state, so the getters can be read in any order and repeated reads give the
 * same string.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

/**
 * Maps one MelrivoEvent to its identifier for each provider. An event not listed for a provider
 * yields an empty string for that provider.
 */
class AccountAnalyticEvent(private val event: MelrivoEvent) : AnalyticEvent {

    override val adjustID
        get() =
            when (event) {
                MelrivoEvent.NEW_PROFILE_SCREEN -> "m47z1h"
                MelrivoEvent.CREATE_PROFILE_BUTTON_PRESSED -> "fqqxmqv"
                MelrivoEvent.NEW_PROFILE_SUCCESS -> "tp4gzy"
                else -> ""
            }

    override val leanPlumID
        get() =
            when (event) {
                MelrivoEvent.NEW_PROFILE_SCREEN -> "ProfileCreationScreen"
                MelrivoEvent.CREATE_PROFILE_BUTTON_PRESSED -> "ProfileCreationCompleted"
                MelrivoEvent.NEW_PROFILE_SUCCESS -> "ProfileCreationValidated"
                MelrivoEvent.USER_LOGOUT -> "UserLogout"
                MelrivoEvent.USER_LOGOUT_CANCELLATION -> "UserCancelLogout"
                MelrivoEvent.TRIP_HISTORY_BUTTON_PRESSED -> "OpenTripHistory"
                else -> ""
            }

    /**
     * NEW_PROFILE_SUCCESS, for example, gives an empty string here yet has a Facebook name below,
     * so each provider sees a different slice of the profile flow.
     */
    override val fireBaseID
        get() =
            when (event) {
                MelrivoEvent.CREATE_PROFILE_BUTTON_PRESSED -> "RIDER_PROFILE_REGISTER_BTN_CLICKED"
                else -> ""
            }

    override val facebookID
        get() =
            when (event) {
                MelrivoEvent.NEW_PROFILE_SUCCESS -> "fb_mobile_complete_registration"
                else -> ""
            }
}
