/*
 * Opens express on its offers tab inside the full app against the shared mock backend and checks
 * that a restaurant with an offer is shown with its discount. The dispatcher answers only the
 * restaurant-offers endpoint and records each request body, so the test asserts both what is shown
 * and what was asked for.
 */
package com.melrivo.express_offers

import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express.domain.models.Destination
import com.melrivo.express_cart.ExpressBackend
import com.melrivo.express_cart.awaitTexts
import com.melrivo.express_cart.openExpress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * Express opened on its offers (MelrivoExpress.startExpress with Destination.Account) lists the restaurants
 * with an offer near the selected address. The screen's view model is App's graph's.
 */
@RunWith(RobolectricTestRunner::class)
class OffersAndPromosTest {

    /**
     * Shared by the whole class, started and stopped in the companion hooks.
     */
    private val server = ExpressBackend.server
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun offersTabListsTheRestaurantsWithTheirOffer() {
        // Filled on the server's thread, hence the synchronized append in the dispatcher.
        val bodies = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v2/users/restaurant/restaurant-offers") {
                    synchronized(bodies) { bodies += request.body.readUtf8() }
                    // One restaurant with a 20 percent offer, which the screen is expected to
                    // render as "20% off".
                    MockResponse().setBody("""{"status":true,"restaurantLists":[
                        {"rest_id":"r1","rest_name":"Alpha Pizza","ratings":4.5,"image":"a.png","currency_code":"MAD",
                         "currency_symbol":"DH","estimated_delivery_price":10,"estimated_delivery_time":"15-20mins",
                         "chooser_offer":{"_id":"o1","amount_percentage":20,"discount_type":"Percentage"}}]}""")
                } else MockResponse().setResponseCode(404)
        }
        val activity = app.openExpress(Destination.Account).get()

        // Waits until the name, the formatted discount and the tab title all appear together.
        awaitTexts(activity) { "Alpha Pizza" in it && "20% off" in it && "Offers and promos" in it }
        // The request must carry the user id u1 and the promo flag set to true.
        assertTrue(bodies.toString(), bodies.first().contains("\"user_id\":\"u1\"") && bodies.first().contains("\"promo\":true"))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startTheBackend() = ExpressBackend.start()

        @AfterClass @JvmStatic
        fun stopTheBackend() = ExpressBackend.stop()
    }
}
