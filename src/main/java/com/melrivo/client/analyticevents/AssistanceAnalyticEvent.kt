/*
 * Names the assistance screen and the support phone call for Firebase and Leanplum; both getters
 * switch on the event given at construction and give an empty string for every other event.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

class AssistanceAnalyticEvent(private val event: MelrivoEvent) : AnalyticEvent {

    override val fireBaseID
        get() =
            when (event) {
                MelrivoEvent.ASSISTANCE_SCREEN -> "ASSISTANCE_BTN_CLICKED"
                MelrivoEvent.SUPPORT_PHONE_CALL -> "CALL_SUPPORT_BTN_CLICKED"
                else -> ""
            }

    override val leanPlumID
        get() =
            when (event) {
                MelrivoEvent.ASSISTANCE_SCREEN -> "AssistanceScreen"
                MelrivoEvent.SUPPORT_PHONE_CALL -> "AssistancePhoneCall"
                else -> ""
            }
}
