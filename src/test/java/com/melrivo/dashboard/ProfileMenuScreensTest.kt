/*
 * Drives profile menu rows through the dashboard's row delegate and follows each started activity
 * by hand. The intent recorded on the host is checked with startedFromHost and then used to build
 * the real activity with Robolectric, whose Compose text is awaited and clicked. setUp resets
 * Compose's choreographer before anything else, so frames left pending by an earlier test do not
 * stall this one. It then starts the server and builds the dashboard on it. The delete-account
 * tests go two screens deep and cover both a passing backend check and a 500 answer.
 */
package com.melrivo.dashboard

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.dashboard.DashboardTestSupport.buildDashboard
import com.melrivo.dashboard.DashboardTestSupport.freshChoreographer
import com.melrivo.dashboard.DashboardTestSupport.tapProfileRow
import com.melrivo.dashboard.DashboardTestSupport.waitForText
import com.melrivo.dashboard.data.profile.ProfileMenuItem
import com.melrivo.dashboard.presentation.profile.b2b.MelrivoBusinessActivity
import com.melrivo.dashboard.presentation.profile.deleteaccount.DeleteAccountActivity
import com.melrivo.dashboard.presentation.profile.language.ui.LanguageActivity
import com.melrivo.dashboard.presentation.profile.privacy.DataAndPrivacyActivity
import com.melrivo.dashboard.presentation.dashboard.DashboardActivity
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The profile menu's language, data-and-privacy (delete account) and business rows. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuScreensTest {
    private val server = MockWebServer()
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        // Runs before any activity is built, so this test's Compose screens start on a
        // choreographer with nothing scheduled.
        freshChoreographer()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        buildDashboard(host.application, server)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Pops the next intent that host started and fails unless it targets expected. Each call
     * consumes one intent, so calls must follow the taps in the same order.
     */
    private fun startedFromHost(expected: Class<*>): Intent {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(expected.name, intent.component?.className)
        return intent
    }

    @Test
    fun languageRowSavesTheChosenLanguageAndRestartsTheDashboard() {
        tapProfileRow(host, ProfileMenuItem.LANGUAGE_ID)
        // Building LanguageActivity from the recorded intent gives the screen the same extras the
        // row sent.
        val sheet = Robolectric.buildActivity(LanguageActivity::class.java, startedFromHost(LanguageActivity::class.java)).setup().get()

        waitForText("French (Français)").click()

        // The chosen language is expected under the language key of the user_settings preferences.
        // The dashboard is expected to be started again from the language screen.
        assertEquals("fr", host.getSharedPreferences("user_settings", 0).getString("language", null))
        assertEquals(DashboardActivity::class.java.name, shadowOf(sheet).nextStartedActivity.component?.className)
    }

    @Test
    fun deleteAccountRowChecksTheAccountWithTheBackend() {
        // A single queued answer: the pre-check passes with an empty list of checks.
        server.enqueue(MockResponse().setBody("""{"data":{"allChecksPassed":true,"checks":[]}}"""))
        // The deletion flow sits behind a feature flag, so the flag is switched on before the row
        // is tapped.
        MelrivoDashboard.getInstance().setFeatureFlag(FeatureFlag.ACCOUNT_DELETION_FLOW.key, true)
        // The delete flow is reached through the terms-and-conditions row, which is expected to
        // open DataAndPrivacyActivity.
        tapProfileRow(host, ProfileMenuItem.TERMS_AND_CONDITIONS_ID)
        val privacy = Robolectric.buildActivity(DataAndPrivacyActivity::class.java, startedFromHost(DataAndPrivacyActivity::class.java)).setup().get()

        waitForText("Delete account").click()
        waitForText("Delete my account").click()
        val deleteIntent = shadowOf(privacy).nextStartedActivity
        assertEquals(DeleteAccountActivity::class.java.name, deleteIntent.component?.className)
        Robolectric.buildActivity(DeleteAccountActivity::class.java, deleteIntent).setup()

        // takeRequest waits up to 20 seconds and returns null on timeout, so a missing call fails
        // on the path comparison.
        assertEquals("/api/user/delete-pre-checks?shouldSkipWallet=false", server.takeRequest(20, TimeUnit.SECONDS)?.path)
        waitForText("Account checked")
    }

    @Test
    fun aFailedAccountCheckShowsTheErrorAndItsRetry() {
        // Every request gets a 500, however many the screen makes.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        MelrivoDashboard.getInstance().setFeatureFlag(FeatureFlag.ACCOUNT_DELETION_FLOW.key, true)
        tapProfileRow(host, ProfileMenuItem.TERMS_AND_CONDITIONS_ID)
        val privacy = Robolectric.buildActivity(DataAndPrivacyActivity::class.java, startedFromHost(DataAndPrivacyActivity::class.java)).setup().get()
        waitForText("Delete account").click()
        waitForText("Delete my account").click()
        Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(privacy).nextStartedActivity).setup()

        waitForText("An error occurred")
        waitForText("Try again")
    }

    @Test
    fun businessRowOpensTheSignUpPage() {
        tapProfileRow(host, ProfileMenuItem.MELRIVO_BUSINESS_ID)
        val sheet = Robolectric.buildActivity(MelrivoBusinessActivity::class.java, startedFromHost(MelrivoBusinessActivity::class.java)).setup().get()

        waitForText("Sign up").click()

        val page = shadowOf(sheet).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The sign-up page is expected as an ACTION_VIEW intent on this URL, started from the
        // business screen rather than from host.
        assertEquals("https://go-business.app.example/auth/register", page.dataString)
    }
}
