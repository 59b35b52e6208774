/*
 * Builds the account module on a local server with one queued profile body, then starts the
 * profile screen through the module's instance. It waits until the screen shows the name and email
 * from that body. The server starts before the module is built, so that its URL exists, and shuts
 * down after the test.
 */
package com.melrivo.account

import android.app.Activity
import android.widget.TextView
import com.melrivo.account.ui.activities.ProfileActivity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The legacy profile screen, opened through MelrivoAccount.startUserProfile, shows the rider's profile. */
@RunWith(RobolectricTestRunner::class)
class LegacyProfileTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun startUserProfileShowsTheRiderFromTheBackend() {
        server.enqueue(MockResponse().setBody(
            """{"_id":"u1","phone":"+213555123456","email":"amine@example.com","full_name":"Amine Haddad","rating":4.8}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoAccount.Builder(host.application).baseUrl(server.url("/").toString()).okHttpClient(OkHttpClient()).build()

        MelrivoAccount.instance.startUserProfile(host)
        // Under Robolectric, startUserProfile only records the started intent, so the test builds
        // ProfileActivity from that intent itself.
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // Waits up to five seconds for the single request. A null result fails on the path
        // comparison.
        assertEquals("/b2c/rider/profile", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        val name = activity.findViewById<TextView>(R.id.txtUsername)
        val email = activity.findViewById<TextView>(R.id.txtUserEmail)
        // Polls for up to 30 s, running the main looper on each pass, since the answer reaches the
        // views only through queued main-looper work.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (name.text.toString() == "Amine Haddad") break
            Thread.sleep(50)
        }
        // The loop also ends at its deadline without failing, so these assertions are what fail a
        // screen that never filled in.
        assertEquals("Amine Haddad", name.text.toString())
        assertEquals("amine@example.com", email.text.toString())
    }
}
