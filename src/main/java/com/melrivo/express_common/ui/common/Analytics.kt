/*
 * Sends analytics events to an AnalyticsTracker as AnalyticsTracker.AnalyticEvent objects. It
 * covers plain events, view events sent once when a composable appears, and events for another
 * user whose id is fetched asynchronously and stamped with the current time.
 */
package com.melrivo.express_common.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.utils.formatDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.HashMap

fun trackAnalyticEvent(
  analytics: AnalyticsTracker,
  event: AnalyticsEvent,
  provider: AnalyticsProvider2 = AnalyticsProvider2.ALL,
  map: Map<String, Any>? = null
) {
  analytics.trackEvent(AnalyticsTracker.AnalyticEvent(provider, event, map))
}

fun trackAnalyticEventForSomeoneElse(
  scope: CoroutineScope,
  userId: suspend () -> String,
  event: AnalyticsEvent,
  analytics: AnalyticsTracker,
  params: HashMap<String, Any>
) {
  scope.launch {
    // Changes the caller's map in place and replaces any existing userId or timeStamp keys. The
    // event is sent only after userId returns.
    params["userId"] = userId.invoke()
    params["timeStamp"] = Date().formatDate("yyyy-MM-dd / HH:mm:ss")
    analytics.trackEvent(
      AnalyticsTracker.AnalyticEvent(
        AnalyticsProvider2.ALL,
        event,
        params
      )
    )
  }
}

@Composable
fun trackAnalyticViewEvent(
  event: AnalyticsEvent,
  provider: AnalyticsProvider2 = AnalyticsProvider2.ALL,
  params: (() -> Map<String, Any>)? = null
) {
  val analytics = LocalExpressAnalytics.current
  // Keyed on Unit, so it runs once when this composable enters composition and not on
  // recomposition; params is evaluated at that moment.
  LaunchedEffect(key1 = Unit) {
    analytics.trackEvent(
      AnalyticsTracker.AnalyticEvent(
        provider, event, params?.invoke()
      )
    )
  }

}
