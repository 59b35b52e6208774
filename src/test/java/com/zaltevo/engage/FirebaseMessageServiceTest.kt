/*
 * Checks, under Robolectric, that a content push handed to FirebaseMessageService makes the app do
 * three things: fetch the content from the push's get URL with the push's token, store it for the
 * calling number, and report to the push's done URL. A MockWebServer on the loopback interface
 * plays the backend. setUp starts it before startEngage, and tearDown shuts it down after each
 * test. The test builds the push data, delivers it straight to onMessageReceived, waits for the
 * done request, then checks the recorded requests and the LocalDatabase row taken from Koin.
 */
package com.zaltevo.engage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.firebase.FirebaseMessageService
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class FirebaseMessageServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and server.url later builds URLs with the port
        // actually bound, so the push's URLs point at this server.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        startEngage(app, server)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun contentPushIsDownloadedStoredForTheCallerAndReported() {
        val backend = Backend(mapOf(
            "/content/42" to """{"contact":{"contactInfo":{"givenName":"Melrivo Support"}}}""",
            "/content/42/done" to "{}"
        ))
        server.dispatcher = backend
        val tid = UUID.randomUUID().toString()
        // Epoch seconds: nbf is set to now and exp to now + 3600, one hour later.
        val now = System.currentTimeMillis() / 1000
        val data = mapOf(
            "cyd.owner" to "cyd", "cyd.type" to "content", "cyd.version" to "1",
            "cyd.jwt" to "jwt-1", "cyd.getUrl" to server.url("/content/42").toString(),
            "cyd.doneUrl" to server.url("/content/42/done").toString(),
            "cyd.callingNumber" to "+213555000111", "cyd.id" to tid, "cyd.cid" to "ctid-1",
            "cyd.cvid" to "cvid-1", "cyd.spid" to "spid-1", "cyd.keep" to "true",
            "cyd.nbf" to "$now", "cyd.exp" to "${now + 3600}", "cyd.variables" to "{}"
        )

        Robolectric.setupService(FirebaseMessageService::class.java)
            .onMessageReceived(RemoteMessage.Builder("engage@fcm").setData(data).build())

        // The test waits only on the done request before checking the download and the stored row.
        awaitMain("content 42 reported done") { backend.request("/content/42/done") != null }
        assertEquals("Bearer jwt-1", backend.request("/content/42")!!.getHeader("Authorization"))
        // The done report's body is expected to contain 200.
        assertTrue(backend.request("/content/42/done")!!.body.readUtf8().contains("200"))
        // The row is looked up by the same calling number the push carried.
        val stored = GlobalContext.get().get<LocalDatabase>().getContentByANumber("+213555000111")
        assertNotNull(stored)
        assertEquals(tid, stored!!.metadata.tid)
        assertEquals("Melrivo Support", stored.contact!!.givenName)
    }
}
