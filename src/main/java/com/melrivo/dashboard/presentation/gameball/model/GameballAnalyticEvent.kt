/*
 * Builds analytics events for the Gameball profile features: the secondary constructor turns a
 * profile feature into an event id and an entry point into a one-entry params map, while the
 * primary constructor takes those values directly.
 */
package com.melrivo.dashboard.presentation.gameball.model

import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.account.profile.model.ProfileFeature
import com.melrivo.analytics.AnalyticsEventId
import com.melrivo.analytics.AnalyticsEventSource

data class GameballAnalyticEvent(
    override val id: AnalyticsEventId,
    override val params: Map<String, String>
) : AnalyticsEventSource {

    companion object Mapper {
        /**
         * The when has no else branch, so every ProfileFeature value needs its own branch for this
         * to compile; for example, Rewards gives REWARDS_CLICKED.
         */
        private fun featureEvent(feature: ProfileFeature): GameballEvent = when (feature) {
            ProfileFeature.Referral -> GameballEvent.REFERRAL_CLICKED
            ProfileFeature.Rewards -> GameballEvent.REWARDS_CLICKED
        }

        /**
         * Each entry point yields a map with the single key "entry_point"; for example, HomeBanner
         * gives "banner_tap".
         */
        private fun sourceParams(source: EntryPoint): Map<String, String> {
            return when (source) {
                EntryPoint.AccountSettings -> mapOf("entry_point" to "account_settings")
                EntryPoint.AccountSettingsExpress -> mapOf("entry_point" to "account_settings_express")
                EntryPoint.HomeBanner -> mapOf("entry_point" to "banner_tap")
                EntryPoint.OutOfAppLink -> mapOf("entry_point" to "out_of_app_link")
                EntryPoint.LPNotification -> mapOf("entry_point" to "notification_tap")
                EntryPoint.MobilityOngoingTripFlow -> mapOf("entry_point" to "in_transit_banner_mobility")
                EntryPoint.LmdOrderTrackingFlow -> mapOf("entry_point" to "in_transit_banner_express")
            }
        }
    }

    /**
     * The mapping helpers sit in the companion because arguments to this(...) cannot use instance
     * members before the primary constructor runs.
     */
    constructor(
        feature: ProfileFeature,
        source: EntryPoint
    ) : this(featureEvent(feature), sourceParams(source))

}
