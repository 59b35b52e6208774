/*
 * Reports rating-screen events. Every method loads a fresh default parameter map from
 * EventsParamHandler, may add one screen-specific entry, then passes the event and map to
 * AnalyticsTracker. The methods suspend because loading the defaults suspends, so callers need a
 * coroutine, and each event is tracked only after its defaults finish loading.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent

class RatingAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {
    suspend fun sendRatingScreenOpenedEvent() {
        val event = VtcAnalyticsEvent.TRIP_RATING_SCREEN
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(event, params)
    }

    suspend fun sendAddCommentClickedEvent() {
        val event = VtcAnalyticsEvent.RATING_SCREEN_RIDER_ADD_COMMENT_CLICKED
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(event, params)
    }

    suspend fun sendRatingSubmitClickedEvent() {
        val event = VtcAnalyticsEvent.RATING_SCREEN_RIDER_RATING_SUBMIT_CLICKED
        val params = eventsParamHandler.loadDefaultMapParams()
        analyticsTracker.track(event, params)
    }

    suspend fun sendRatingStarSelectedEvent(rating: Int) {
        val event = VtcAnalyticsEvent.RATING_SCREEN_RIDER_STAR_SELECTED
        // apply writes into the map that loadDefaultMapParams returns, so that map must be
        // mutable. For example, rating 4 adds rating_stars = "4" beside the defaults and replaces
        // any default already stored under that key.
        val params = eventsParamHandler.loadDefaultMapParams().apply {
            put("rating_stars", rating.toString())
        }
        analyticsTracker.track(event, params)
    }

    suspend fun sendPredefinedCommentSelectedEvent(comment: String) {
        val event = VtcAnalyticsEvent.RATING_SCREEN_RIDER_PREDEFINED_COMMENT_SELECTED
        val params = eventsParamHandler.loadDefaultMapParams().apply {
            put("comment", comment)
        }
        analyticsTracker.track(event, params)
    }

}
