/*
 * Onboarding analytics events, all under the "onboarding" category.
 */
package com.melrivo.onboarding.domain.analytics.events

import com.melrivo.analytics.AnalyticsEventId

/**
 * Events the onboarding screen sends through OnboardingSdk.trackEvent.
 */
enum class AnalyticsEvent(override val action: String) : AnalyticsEventId {
    ONBOARDING_STARTED("onboarding_started"),
    NOTIFICATION_PERMISSION_MODAL_DISPLAYED("notification_permission_modal_displayed"),
    ALLOW_NOTIFICATION_PERMISSION("allow_notification_permission");

    override val category: String get() = "onboarding"
    /**
     * The label repeats the action, so ONBOARDING_STARTED reports label "onboarding_started".
     */
    override val label: String get() = action
}
