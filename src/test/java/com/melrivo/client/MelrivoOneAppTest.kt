package com.melrivo.client

import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.model.DeviceData
import com.melrivo.client.network.DeviceService
import com.melrivo.link_handler.LinkHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.triphistory.TripHistory
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The app facade App builds, with its shared Retrofit, its Koin host and the link-handler registry. */
@RunWith(RobolectricTestRunner::class)
class MelrivoOneAppTest {

    @Test
    fun facadeHostsKoinSharesRetrofitAndCollectsLinkHandlers() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val oneApp = MelrivoOneApp.getInstance()
        assertSame(app, oneApp.context)

        // The app's components resolve the session store from the facade's own Koin
        val handler = object : MelrivoOneApp.CustomKoinComponent {}.getKoin().get<AuthenticationDataHandler>()
        assertSame(app, handler.context)

        // The device registration goes through the shared Retrofit, on App's one-app backend
        val sent = oneApp.retrofit!!.create(DeviceService::class.java).sendDeviceData(
            DeviceData(app.packageName, "android", "device-1", "brand", "model", "15", "2.6.9", "en", "en")
        ).execute()
        assertTrue(sent.isSuccessful)
        val request = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        assertEquals("/public/api/v1/b2c/common/devices/add-info", request.path)
        assertTrue(request.body.readUtf8().contains("\"ya_device_id\":\"device-1\""))

        // Link handlers are kept in order, repeats included, and handed out read-only
        val tripLinks = TripHistory.getInstance().deepLinks
        val walletLinks = com.melrivo.wallet.MelrivoModule.getInstance() as LinkHandler
        val before = oneApp.linkHandlers.toList()
        oneApp.addLinkHandlers(listOf(tripLinks, walletLinks))
        oneApp.addLinkHandlers(listOf(tripLinks))
        assertEquals(before + listOf(tripLinks, walletLinks, tripLinks), MelrivoOneApp.getInstance().linkHandlers)
        assertTrue(runCatching { (MelrivoOneApp.getInstance().linkHandlers as MutableList<LinkHandler>).clear() }.isFailure)
    }

    companion object {
        private val server = MockWebServer()

        /** App's one-app backend: a local server, set before App starts. */
        @BeforeClass @JvmStatic
        fun startTheBackend() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"updated_at":"2026-01-01","error":null}""")
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            App.ONE_APP_URL = server.url("/").toString()
        }

        @AfterClass @JvmStatic
        fun stopTheBackend() = server.shutdown()
    }
}
