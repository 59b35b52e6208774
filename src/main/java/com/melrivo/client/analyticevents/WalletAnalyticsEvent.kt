/*
 * Gives the two wallet analytics events their strings through StringProvider: caption returns a
 * short code and placeholder a longer event key, label and hint keep the interface defaults, and
 * any other event yields empty strings.
 */
package com.melrivo.client.analyticevents

import com.melrivo.analytics.AnalyticsEventName
import com.melrivo.client.interfaces.StringProvider

class WalletAnalyticsEvent(val event: AnalyticsEventName): StringProvider {

    override fun label(): String = super.label()

    override fun caption(): String = when (event) {
        AnalyticsEventName.WALLET_VIEW_SCREEN -> "c15y52"
        AnalyticsEventName.WALLET_BUNDLE_ACTIVATION -> "dopuve"
        else -> ""
    }

    override fun hint(): String = super.hint()

    override fun placeholder(): String = when (event) {
        AnalyticsEventName.WALLET_VIEW_SCREEN -> "WA1_SC_CL_view_Screen"
        AnalyticsEventName.WALLET_BUNDLE_ACTIVATION -> "WA1_AC_Bundle_tap_active_btn"
        else -> ""
    }
}
