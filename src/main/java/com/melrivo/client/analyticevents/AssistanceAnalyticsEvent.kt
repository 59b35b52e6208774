/*
 * Maps two analytics event names to fixed strings through StringProvider: label returns a screen
 * or call name and placeholder a button-click key, while caption and hint keep the interface
 * defaults and any other event yields empty strings.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.client.interfaces.StringProvider

class AssistanceAnalyticsEvent(val event: AnalyticsEventName) : StringProvider {

    override fun label(): String = when (event) {
        AnalyticsEventName.SUPPORT_PHONE_CALL -> "AssistancePhoneCall"
        AnalyticsEventName.ASSISTANCE_SCREEN -> "AssistanceScreen"
        else -> ""
    }

    override fun caption(): String = super.caption()

    override fun hint(): String = super.hint()

    override fun placeholder(): String = when (event) {
        AnalyticsEventName.SUPPORT_PHONE_CALL -> "CALL_SUPPORT_BTN_CLICKED"
        AnalyticsEventName.ASSISTANCE_SCREEN -> "ASSISTANCE_BTN_CLICKED"
        else -> ""
    }
}
