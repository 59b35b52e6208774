/*
 * Tests the caller card drawn over other apps during a call. Content for a number is stored in
 * Engage's LocalDatabase with its metadata and number mapping. When PhoneStateReceiver gets a
 * ringing broadcast for that number, it adds a single window whose first two TextViews show the
 * contact's givenName and varMessage. An off-hook broadcast removes that window again. Engage is
 * restarted against a fresh local server before each test.
 */
package com.zaltevo.engage

import android.app.Application
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zaltevo.engage.core.PhoneStateReceiver
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class CallOverlayTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Restarts Koin with Engage's modules, so the LocalDatabase used below is this test's own.
        startEngage(app, server)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The incoming number must match the one the content is mapped to, or no card is expected.
     */
    private fun phoneState(state: String) = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+213555000111")

    @Test
    fun ringingCallWithContentShowsTheCallerCardUntilTheCallIsAnswered() {
        // Without overlay permission the card could not be added as a window.
        ShadowSettings.setCanDrawOverlays(true)
        // In seconds, so now and now + 3600 are in the same unit as the metadata times.
        val now = System.currentTimeMillis() / 1000
        val content = EngageContent(
            EngageContentMetadata("tid-1", "ctid-1", "cvid-1", "spid-1", now + 3600, true, now),
            JSONObject("""{"contact":{"contactInfo":{"givenName":"Melrivo Support","varMessage":"Your driver is calling"}}}"""),
            JSONObject(), listOf("+213555000111")
        )
        GlobalContext.get().get<LocalDatabase>().run {
            insertMetadata(content.metadata)
            // Stored with metadata first, then content, then the number mappings that the ringing
            // lookup goes through.
            insertContent(content, -1L)
            saveNumberMappings(content)
        }
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))

        PhoneStateReceiver().onReceive(app, phoneState(TelephonyManager.EXTRA_STATE_RINGING))
        // single() fails if the ringing state adds no window or more than one.
        val card = windows.views.single() as ViewGroup
        assertEquals("Melrivo Support", (card.getChildAt(0) as TextView).text.toString())
        assertEquals("Your driver is calling", (card.getChildAt(1) as TextView).text.toString())

        PhoneStateReceiver().onReceive(app, phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK))
        // Answering the call, or off-hook, removes the card window.
        assertTrue(windows.views.isEmpty())
    }
}
