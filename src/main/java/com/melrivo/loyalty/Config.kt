/*
 * Gathers fixed settings for the loyalty module in one object: list animation and timing values,
 * sharing paths, socket reconnection limits and the API endpoint paths. All are compile-time
 * constants except the adapter animation type and the file-provider authority, which needs a
 * Context.
 */
package com.melrivo.loyalty

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter

object Config {
    const val APP_CENTER_ID = "YOUR_APP_CENTER_ID"
    const val MARK_AS_READ_LIMIT = 500
    const val RECYCLERVIEW_ANIMATION_FIRST_ONLY = true
    val RECYCLERVIEW_ANIMATION: BaseQuickAdapter.AnimationType = BaseQuickAdapter.AnimationType.SlideInBottom
    const val HOME_PLAN_PROGRESS_BAR_ANIMATION_DURATION: Long = 2000
    const val PLAN_PERCENTAGE_LOW_THRESHOLD = 10
    const val DEFAULT_SHARE_DIR = "image/"
    const val SURPRISE_OFFER_BLUR_RADIUS = 25
    const val SHARE_URL = "http://share.example/offer/"
    const val SOCKET_RECONNECTION = true
    const val  SOCKET_RECONNECTION_ATTEMPTS = 100
    const val  SOCKET_RECONNECTION_DELAY = 1000L
    const val  SOCKET_RECONNECTION_DELAY_MAX = 5000L
    /**
     * Built on each call from the app's package name, so package com.example.app gives
     * com.example.app.loyalty.fileProvider; it is a function because the package name only comes
     * from a Context.
     */
    fun FILE_PROVIDER_AUTHORITIES(context: Context) = "${context.packageName}.loyalty.fileProvider"


    /**
     * Endpoint paths are relative, with no leading slash, and some extend another, such as offers
     * and offers/redeem.
     */
    const val EP_USER_DETAILS = "public/api/v1/loyalty/v2/user/details"
    const val EP_CURRENT_PLAN = "public/api/v1/loyalty/v2/plans/animation"
    const val EP_PLAN_ANIMATION_TRIGGERED = "public/api/v1/loyalty/v2/user/trigger/animation"
    const val EP_OFFERS = "public/api/v1/loyalty/v2/offers/all"
    const val EP_OFFERS_BY_CATEGORY = "public/api/v1/loyalty/v2/offers/byCategory"
    const val EP_HIGHER_PLAN_OFFERS = "public/api/v1/loyalty/v2/offers/higherPlans"
    const val EP_OFFER_DETAILS = "public/api/v1/loyalty/v2/offers"
    const val EP_OFFER_REDEEM = "public/api/v1/loyalty/v2/offers/redeem"
    const val EP_EARNING_POINT_REDEEM = "public/api/v1/loyalty/v2/earningPoints/redeem"
    const val EP_POINTS_TIMELINE = "public/api/v1/loyalty/v2/user/pointsTimeline"
    const val EP_FAQ = "public/api/v1/loyalty/v2/faqs/all"
    const val EP_ACTIVITY_STATUS = "public/api/v1/loyalty/v2/logs/status"
    const val EP_EARNING_POINT_DETAILS = "public/api/v1/loyalty/v2/earningPoints"
    const val EP_EARNING_POINTS = "public/api/v1/loyalty/v2/earningPoints/all"
    const val EP_PLANS = "public/api/v1/loyalty/v2/plans"

}
