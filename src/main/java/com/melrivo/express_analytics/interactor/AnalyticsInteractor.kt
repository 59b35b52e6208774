/*
 * Routes tracking calls to analytics providers. trackEvent asks the repository to turn one generic
 * event into a provider-specific event, either for the single provider named in the event or for
 * all four, and hands the collected results to the event consumer in one batch. Profile updates
 * skip the repository and go straight to the consumer. No state is kept between calls.
 */
package com.melrivo.express_analytics.interactor

import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.express_analytics.repo.AnalyticsRepository
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker

class AnalyticsInteractor(
    private val analyticsEventConsumer: AnalyticsEventConsumer,
    private val repo: AnalyticsRepository
) : AnalyticsTracker {

    override fun logEvent(userId: String, userName: String?, lastName: String?, email: String?, phone: String?) {
        analyticsEventConsumer.updateUserProfile(userId, userName, lastName, email, phone)
    }

    /**
     * A repository mapper may return null to skip its provider, so the map holds only providers
     * that produced an event. For ALL with a blank Adjust name, for example, it ends with three
     * entries: Leanplum, Firebase and Facebook.
     */
    override fun trackEvent(event: AnalyticsTracker.AnalyticEvent) {
        val mappedEvent = mutableMapOf<AnalyticsEventConsumer.AnalyticsProvider2, AnalyticsEventConsumer.AnalyticsEvent>()
        when (event.provider) {
            AnalyticsProvider2.LEANPLUM -> {
                repo.mapLeanplum(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.LEANPLUM] = it
                }
            }

            AnalyticsProvider2.ADJUST -> {
                repo.mapAdjust(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.ADJUST] = it
                }
            }

            AnalyticsProvider2.FIREBASE -> {
                repo.mapFirebase(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.FIREBASE] = it
                }
            }

            AnalyticsProvider2.FACEBOOK -> {
                repo.mapFacebook(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.FACEBOOK] = it
                }
            }

            AnalyticsProvider2.ALL -> {
                repo.mapLeanplum(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.LEANPLUM] = it
                }
                repo.mapAdjust(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.ADJUST] = it
                }
                repo.mapFirebase(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.FIREBASE] = it
                }
                repo.mapFacebook(event.event, event.params)?.let {
                    mappedEvent[AnalyticsEventConsumer.AnalyticsProvider2.FACEBOOK] = it
                }
            }

            else -> {}
        }
        // Any other provider value, or every mapper returning null, leaves the map empty, and then
        // nothing is sent.
        if (!mappedEvent.isNullOrEmpty()) {
            analyticsEventConsumer.trackEvents(mappedEvent)
        }
    }
}
