package com.melrivo.account.address

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.account.address.ui.adapter.superapp.SuperAppAddressAdapter
import com.melrivo.account.address.ui.superapp.AddressBookActivity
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 14: the super-app address book, opened through MelrivoAddress, lists the user's addresses. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun addressBookListsTheAddressesTheBackendReturns() {
        server.enqueue(
            MockResponse().setBody(
                """{"userId":"u1","addresses":[{"_id":"a1","name":"Gym","country":"DZ",
                "formattedAddress":"12 Rue Didouche Mourad, Alger","location":{"lat":36.77,"lng":3.05},"type":"other"}]}"""
            )
        )
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()

        MelrivoAddress.KoinHolder.koinApp.close() // drops the singles of the instance App built
        MelrivoAddress.Builder(app).setRetrofit(retrofit).build().openAddressBook(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(AddressBookActivity::class.java, intent).setup().get()

        assertEquals("/api/address-book", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        var formatted: List<String> = emptyList()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            val list = activity.findViewById<RecyclerView>(AddressIds.addressList)
            formatted = (list.adapter as? SuperAppAddressAdapter)?.differ?.currentList?.map { it.formattedAddress }.orEmpty()
            if (formatted.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertTrue(formatted.toString(), "12 Rue Didouche Mourad, Alger" in formatted)
    }
}
