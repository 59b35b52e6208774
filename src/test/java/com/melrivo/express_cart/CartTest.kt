package com.melrivo.express_cart

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cart with its recommendations: the dark store's loadStore opens DarkStoreCartActivity through the
 * app's cart interactor (reset()); the cart sheet shows the held cart's articles and the backend's suggestions.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the sheet's list composes the articles below the suggestions.
@Config(qualifiers = "w411dp-h2000dp")
class CartTest : CheckoutHarness() {
    @Test
    fun cartShowsArticlesAndRecommendations() {
        answer(
            "/v2/users/restaurant/suggested-cobrands-list" to """{"status":true,
                "suggested_list":[{"_id":"s1","name":"Mint tea","price":10.0}],
                "cobrands_list":[{"_id":"c1","name":"Baklava","price":20.0}]}""",
        )
        setUpCart()

        val activity = openCart()
        await(activity) { "Mint tea" in texts(activity) && "Couscous" in texts(activity) }
        assertTrue(requests.toString(), requests.any { it.contains("\"restaurant_id\":\"shop1\"") })
    }
}
