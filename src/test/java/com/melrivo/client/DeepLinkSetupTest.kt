/*
 * Checks App's cross-module wiring in three steps that share the application's queue of started
 * activities. The onboarding click handler starts AuthActivity with the link and the country. A
 * reported login then starts DashboardActivity with the same link. Finally, the facade's handler
 * list must hold the express and trip-history handlers and match the dashboard's list.
 */
package com.melrivo.client

import android.app.Activity
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.melrivo.auth.data.AuthCallbacks
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.express.MelrivoExpress
import com.melrivo.onboarding.OnboardingSdk
import com.melrivo.triphistory.TripHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App's link wiring joins the parts: onboarding to login, login to the dashboard, the link handlers. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkSetupTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun appWiresThePartsToEachOther() {
        val link = Uri.parse("melrivo://promo")
        val onboarding = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnboardingSdk.getInstance().onClickHandler!!.invoke(onboarding, link, "DZ")
        // Each read removes the oldest started intent, so this check and the dashboard check below
        // must run in this order.
        val login = shadowOf(app).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, login.component!!.className)
        // Pairing the data with the country extra checks both in one assertion.
        assertEquals(link to "DZ", login.data to login.getStringExtra("country"))

        AuthCallbacks.notifyLoginSuccess(onboarding, true, false, link)
        val dashboard = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name to link, dashboard.component!!.className to dashboard.data)

        val handlers = MelrivoOneApp.getInstance().linkHandlers
        assertTrue(handlers.containsAll(listOf(MelrivoExpress.getInstance().linkHandler, TripHistory.getInstance().deepLinks)))
        // List equality means the same handlers in the same order.
        assertEquals(handlers, MelrivoDashboard.getInstance().linkHandlers)
    }
}
