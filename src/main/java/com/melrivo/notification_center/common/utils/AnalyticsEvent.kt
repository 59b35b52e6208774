package com.melrivo.notification_center.common.utils

import com.melrivo.analytics.AnalyticsEventId

/**
 * The analytics events of the promotions and notification screens, sent through
 * NotificationCenter's analyticsEvents flow.
 */
enum class AnalyticsEvent : AnalyticsEventId {
    PROMO_CODE_SCREEN,
    ADD_PROMO_CODE_BUTTON_PRESSED,
    ADD_PROMO_CODE_SUCCESS,
    ADD_PROMO_CODE_FAILURE,
    ENABLE_PROMO_CODE,
    SA_AC_InFlowBannerClicked,
    SA_SC_InFlowBannerViewed;

    override val category: String get() = "notification_center"
    override val action: String get() = name.lowercase()
    override val label: String get() = name.lowercase()
}
