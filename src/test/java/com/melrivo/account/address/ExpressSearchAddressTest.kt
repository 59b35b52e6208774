/*
 * Robolectric tests drive the express address screens against a local MockWebServer. Each test
 * queues canned JSON bodies and starts the server on loopback. It then closes the Koin app left by
 * the earlier setup and rebuilds the address SDK so that Retrofit and every endpoint URL point at
 * that server. Next it launches a screen with an empty SaveAddressRequest under "place.details".
 * Input is simulated by setting text and clicking views. The test reads the recorded requests in
 * the order they were sent and polls the main looper through waitFor until the screen finishes
 * with its result.
 */
package com.melrivo.account.address

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.account.address.model.SaveAddressRequest
import com.melrivo.account.address.ui.adapter.express.SearchResultAdapter
import com.melrivo.account.address.ui.express.AddressDetailsActivity
import com.melrivo.account.address.ui.express.SearchAddressActivity
import com.melrivo.client.utils.EmptyAddressSearchHistory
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

/** The express address search finds places and hands the chosen one back. */
@RunWith(RobolectricTestRunner::class)
class ExpressSearchAddressTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server and stop shuts
     * it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun typedSearchListsPlacesAndReturnsTheChosenOne() {
        // MockWebServer serves queued bodies in enqueue order: the first answers the search
        // request and the second answers the details request sent after the click. Swapping them
        // would hand the search list a details body.
        server.enqueue(MockResponse().setBody(
            """{"status":"OK","predictions":[{"description":"Rue Didouche Mourad, Alger","id":"p1","place_id":"pl1",
            "reference":"r1","structured_formatting":{"main_text":"Rue Didouche Mourad","secondary_text":"Alger"}}]}"""))
        server.enqueue(MockResponse().setBody(
            """{"status":"OK","html_attributions":[],"result":{"formatted_address":"12 Rue Didouche Mourad, Alger",
            "geometry":{"location":{"lat":36.77,"lng":3.05}},"name":"Rue Didouche Mourad","id":"pl1"}}"""))
        // Port 0 lets the system pick a free port; server.url can only build the URLs used below
        // once the server has started.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Set up as App sets it up, on this server.
        MelrivoAddress.KoinHolder.koinApp.close() // drops the singles of the instance App built
        MelrivoAddress.Builder(app)
            .setRetrofit(Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build())
            .setSearchPlaceUrl(server.url("/api/place/search").toString())
            .setPlaceDetailsUrl(server.url("/api/place/details").toString())
            .setRecentSearchesProvider(EmptyAddressSearchHistory).build()

        // setup() takes the activity through creation to resume. The extra goes in under the same
        // key the result is later read from.
        val controller = Robolectric.buildActivity(SearchAddressActivity::class.java,
            Intent(app, SearchAddressActivity::class.java).putExtra("place.details", SaveAddressRequest())).setup()
        val activity = controller.get()
        // Typing alone sends the search; no button is pressed.
        activity.findViewById<EditText>(AddressIds.searchTextField).setText("Rue Didouche")

        // takeRequest returns null after 5 s without a request, so the !! fails the test if no
        // search went out. The query must carry the typed text with its space encoded as %20.
        val search = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(search.path, search.path!!.startsWith("/api/place/search?") && "input=Rue%20Didouche" in search.path!!)
        val list = activity.findViewById<RecyclerView>(AddressIds.searchResultsList)
        // Both a count of one and a bound holder at position 0 are awaited, because the cast and
        // click below need the row laid out, not just the adapter filled.
        waitFor("one place listed") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0) as SearchResultAdapter.SearchResultViewHolder).layout.performClick()

        // The click on the row sends the details request, and its answer is what ends the screen
        // with a result.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.startsWith("/api/place/details?"))
        waitFor("the screen finishing") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned place carries formatted_address and lat from the second queued body; 36.77
        // is compared with a zero delta.
        val place = shadowOf(activity).resultIntent.getParcelableExtra<SaveAddressRequest>("place.details")!!
        assertEquals("12 Rue Didouche Mourad, Alger", place.formattedAddress)
        assertEquals(36.77, place.location!!.lat, 0.0)
    }

    @Test
    fun detailsFormSavesTheTypedAddress() {
        // The save endpoint answers with an empty JSON object; only the sent request and the
        // finish are checked.
        server.enqueue(MockResponse().setBody("{}"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        MelrivoAddress.KoinHolder.koinApp.close()
        // Only the address URL is set here, since this screen makes no search or details calls.
        MelrivoAddress.Builder(app)
            .setRetrofit(Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build())
            .setAddressUrl(server.url("/api/address/").toString())
            .setRecentSearchesProvider(EmptyAddressSearchHistory).build()

        val activity = Robolectric.buildActivity(AddressDetailsActivity::class.java,
            Intent(app, AddressDetailsActivity::class.java).putExtra("place.details", SaveAddressRequest())).setup().get()
        activity.findViewById<TextInputLayout>(AddressIds.addressNameTextField).editText!!.setText("Home")
        activity.findViewById<TextInputLayout>(AddressIds.floorNumberTextField).editText!!.setText("2")
        activity.findViewById<android.view.View>(AddressIds.confirmBTN).performClick()

        val save = server.takeRequest(5, TimeUnit.SECONDS)!!
        // Method and path are joined so that a mismatch shows both. The path must equal the
        // configured address path, trailing slash included.
        assertEquals("POST /api/address/", "${save.method} ${save.path}")
        val body = save.body.readUtf8()
        // The floor typed as the text "2" must appear in the JSON as the bare number 2.
        assertTrue(body, "\"title\":\"Home\"" in body && "\"floor\":2" in body)
        waitFor("the screen finishing") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Polls for up to 30 s. Each pass runs pending main-looper tasks so that posted UI updates
     * land, checks the condition, then sleeps 50 ms so network threads can progress. After the
     * deadline, one last check turns a still-false condition into a failed assertion naming what
     * was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("$what not reached in 30 s", condition())
    }
}
