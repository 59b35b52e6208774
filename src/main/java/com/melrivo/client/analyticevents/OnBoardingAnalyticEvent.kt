/*
 * Maps the four onboarding screen events to Adjust and Leanplum names; only these two getters are
 * overridden, and any event outside the onboarding screens gives an empty string from both.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.client.interfaces.AnalyticEvent

class OnBoardingAnalyticEvent(private val event: MelrivoEvent) : AnalyticEvent {

    override val adjustID
        get() =
            when (event) {
                MelrivoEvent.FIRST_ON_BOARDING_SCREEN -> "wy47sx"
                MelrivoEvent.SECOND_ON_BOARDING_SCREEN -> "f3cjta"
                MelrivoEvent.THIRD_ON_BOARDING_SCREEN -> "qbu97"
                MelrivoEvent.FOURTH_ON_BOARDING_SCREEN -> "jwgusr"
                else -> ""
            }

    override val leanPlumID
        get() =
            when (event) {
                // The screen's position carries into the Leanplum name, e.g.
                // THIRD_ON_BOARDING_SCREEN gives OnboardingScreen3 and FOURTH_ON_BOARDING_SCREEN
                // gives OnboardingScreen4.
                MelrivoEvent.FIRST_ON_BOARDING_SCREEN -> "OnboardingScreen1"
                MelrivoEvent.SECOND_ON_BOARDING_SCREEN -> "OnboardingScreen2"
                MelrivoEvent.THIRD_ON_BOARDING_SCREEN -> "OnboardingScreen3"
                MelrivoEvent.FOURTH_ON_BOARDING_SCREEN -> "OnboardingScreen4"
                else -> ""
            }
}
