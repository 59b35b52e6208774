/*
 * Each invocation writes fixed keys and a formatted timestamp into the caller-supplied
 * analyticsMap. It then tracks one FSE_ORDER_AGAIN_REST_OPENED event for AnalyticsProvider2.ALL,
 * built from all of the map's entries.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker.AnalyticEvent
import com.melrivo.express_common.utils.formatDate
import com.melrivo.express_common.utils.toNonNullMap
import java.util.Date

class TrackOrderAgainEventCoroutine(
    private val analyticsMap: HashMap<String, Any?>,
    private val model: HomeViewModel,
    private val id: String,
    private val country: String,
    private val city: String,
) {

    /**
     * The map is changed in place, so these keys overwrite earlier values. Any other entries the
     * caller added are sent with the event as well.
     */
    suspend operator fun invoke() {
        val userId = model.expressAccountInteractor.getCurrentCountryCode()
        analyticsMap["userId"] = userId
        analyticsMap["Restaurant ID"] = id
        analyticsMap["Country"] = country
        analyticsMap["City"] = city
        // The timestamp is taken at the moment of invocation, in year-month-day / 24-hour time
        // order.
        analyticsMap["timeStamp"] = Date().formatDate("yyyy-MM-dd / HH:mm:ss")
        model.analytics.trackEvent(
            AnalyticEvent(
                AnalyticsProvider2.ALL,
                AnalyticsEvent.FSE_ORDER_AGAIN_REST_OPENED,
                toNonNullMap(*analyticsMap.toList().toTypedArray()),
            ),
        )
    }
}
