/*
 * Shadows stand in for the entry points of Leanplum, Firebase Analytics and the Facebook app
 * events logger, and each turns a call into a line in the shared sent list: SDK, event name, then
 * sorted parameters. One test sends a dashboard event and compares the lines in sorted order; the
 * other sends an express event through the tracker from App's generated component and compares
 * them in call order. settle runs pending main-looper work and then empties sent, so only the
 * test's own events are compared.
 */
package com.melrivo.client

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.leanplum.Leanplum
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsProvider2
import com.melrivo.express_common.interactor.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import com.melrivo.express_common.interactor.AnalyticsEvent as ExpressEvent

/**
 * The analytics fan-out that App starts (a part's event to Firebase, Facebook and Leanplum, each under its own
 * name) and the express tracker that App hands express (an express event mapped for each SDK). The SDKs' entry points
 * are recorded (Adjust takes event tokens that none of these events carry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [AnalyticsTest.LeanplumRecorder::class, AnalyticsTest.FirebaseRecorder::class, AnalyticsTest.FacebookRecorder::class],
    instrumentedPackages = ["com.leanplum", "com.google.firebase.analytics", "com.facebook.appevents"],
)
class AnalyticsTest {
    /**
     * The cast to App fails if the manifest's application is not App.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun settle() {
        // Idles before clearing, so events posted while App starts are dropped and not counted as
        // the test's.
        ShadowLooper.idleMainLooper()
        sent.clear()
    }

    @Test
    fun aPartsEventReachesEachSdkUnderItsOwnName() {
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.CLICK_ON_LOCATION_BAR, mapOf("from" to "home"))
        // Runs the main-looper tasks the dispatch posts, so all three SDK calls have happened.
        ShadowLooper.idleMainLooper()
        // Both lists are sorted, so the order of the SDK calls does not matter here; only the name
        // each SDK gets and its parameters do.
        assertEquals(
            listOf("firebase click_on_location_bar {from=home}", "facebook CLICK_ON_LOCATION_BAR {from=home}",
                "leanplum click_on_location_bar {from=home}").sorted(),
            sent.sorted(),
        )
    }

    @Test
    fun anExpressEventReachesEachSdkAsMappedForIt() {
        val tracker = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).analyticsInteractorProvider.get()
        tracker.trackEvent(AnalyticsTracker.AnalyticEvent(AnalyticsProvider2.ALL, ExpressEvent.GSE_AC_TotalAddtoCart,
            mapOf("Melrivo_Price" to 12.5, "Melrivo_ItemId" to "i-1", "Melrivo_Currency" to "DZD")))
        // Compared unsorted: Leanplum gets the event as sent, Firebase and Facebook get their own
        // names and keys. Facebook's price goes in as the sum value, and Firebase's items show as
        // a count of 1.
        assertEquals(
            listOf("leanplum GSE_AC_TotalAddtoCart {Melrivo_Currency=DZD, Melrivo_ItemId=i-1, Melrivo_Price=12.5}",
                "firebase AddToCart {currency=DZD, items=1, value=12.5}",
                "facebook fb_mobile_add_to_cart 12.5 {fb_content=, fb_content_id=i-1, fb_content_type=, fb_currency=DZD}"),
            sent,
        )
    }

    @Implements(Leanplum::class)
    class LeanplumRecorder {
        companion object {
            /**
             * A static shadow inside the companion, matching Leanplum's static track.
             */
            @JvmStatic @Implementation
            fun track(event: String, params: Map<String, *>?) {
                // A null map prints as "null"; toSortedMap puts the keys in order so the lines
                // compare as text.
                sent += "leanplum $event ${params?.toSortedMap()}"
            }
        }
    }

    @Implements(FirebaseAnalytics::class)
    class FirebaseRecorder {
        /**
         * An instance shadow, so every FirebaseAnalytics instance records here.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            sent += "firebase $name ${params.text()}"
        }
    }

    @Implements(AppEventsLogger::class)
    class FacebookRecorder {
        @Implementation
        fun logEvent(name: String?, params: Bundle?) {
            sent += "facebook $name ${params.text()}"
        }

        /**
         * The overload that carries a value to sum, recorded between the name and the parameters.
         */
        @Implementation
        fun logEvent(name: String?, valueToSum: Double, params: Bundle?) {
            sent += "facebook $name $valueToSum ${params.text()}"
        }
    }

    companion object {
        /**
         * Shared by all shadows and both tests; settle empties it before each test.
         */
        val sent = mutableListOf<String>()

        /** A bundle's entries by key; an array is shown by its size. */
        @Suppress("DEPRECATION")
        fun Bundle?.text() = this?.keySet()?.associateWith { key -> get(key).let { if (it is Array<*>) it.size else it } }?.toSortedMap()
    }
}
