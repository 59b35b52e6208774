/*
 * Component that sets up Firebase messaging when it is constructed. It hands token requests and
 * the analytics tracker to the shared helper.
 */
package com.zaltevo.engage.firebase

import com.zaltevo.engage.core.component.ComponentInfo
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.log.Logger
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseComponent : ComponentInfo {
    init {
        Logger.verbose("Setting up internal firebase messaging.")
        // This fills the helper's lateinit field, so the field is only readable after this
        // component has been created.
        FirebaseHelper.placeholder = FirebaseKeyDecoder.decode()
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
    }

    override fun setAnalyticsManager(analyticsManager: AnalyticsTracker) {
        FirebaseHelper.analyticsTracker = analyticsManager
    }

    override fun getToken(): String? {
        return FirebaseHelper.fetchToken()
    }
}
