package com.melrivo.express_cart

import com.melrivo.express_common.interactor.CartInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    /** A suggestion tapped on the cart sheet (the cart interactor's addSuggestion) joins the held cart of the same store
     * and cart: the backend's new line is kept on the device beside the cart's line. */
    @Test
    fun addedSuggestionIsKept() {
        answer("/v2/users/orders/cart/actions" to RECEIPT.replace("\"cart_details\":[]", """"cart_details":[
            {"_id":"cart1","parent_id":null,"food_id":"p1","price":22.5,"instruction":"","quantity":2,"type":"PRODUCT",
            "has_offer":false,"index_food_offer":null,"original_price":22.5,"offer_discount":0.0},
            {"_id":"line2","parent_id":null,"food_id":"s1","price":10.0,"instruction":"","quantity":1,"type":"FOOD",
            "has_offer":false,"index_food_offer":null,"original_price":10.0,"offer_discount":0.0}]"""))
        setUpCart()
        runBlocking {
            component.cartInteractorProvider.get()
                .addSuggestion(false, CartInteractor.SuggestionItemModel("s1", "t1", listOf("t1"), "", "Mint tea", 10f))
        }
        assertEquals(listOf("p1", "s1"), runBlocking { app.graph.db().cartProductDao().getAll().map { it.productId } })
    }
}
