/*
 * Supplies only Firebase names, for logout confirmation, logout cancellation and the trip history
 * button; these are the same three events AccountAnalyticEvent sends to Leanplum, and any other
 * event gives an empty string.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

class OneAppAnalyticEvent(private val event: MelrivoEvent) : AnalyticEvent {

    override val fireBaseID
        get() =
            when(event){
                MelrivoEvent.USER_LOGOUT -> "MAIN_SCREEN_LOGOUT_CONFIRMED"
                MelrivoEvent.USER_LOGOUT_CANCELLATION -> "MAIN_SCREEN_LOGOUT_CANCELLED"
                MelrivoEvent.TRIP_HISTORY_BUTTON_PRESSED -> "MAIN_SCREEN_TRIP_HISTORY_CLICKED"
                else -> ""
            }

}
