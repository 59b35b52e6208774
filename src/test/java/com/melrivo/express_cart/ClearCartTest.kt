package com.melrivo.express_cart

import com.melrivo.express_cart.ui.badge.CartBadgeViewModel
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClearCartTest : CheckoutHarness() {
    /**
     * Clearing the cart to switch store (the badge half runs on the store screen: StoreDetailsHostTest).
     * The interactor's isCartValid opens ClearCartActivity and waits for the answer given there; a yes then deletes
     * the cart on the backend (hasPendingChanges) and lets the other store's product in.
     */
    @Test
    fun clearingTheCartSwitchesStore() {
        answer("/v2/users/orders/cart/delete" to """{"status":true}""")
        setUpCart()

        // A store screen adding another store's product: the interactor opens the sheet and waits for the answer.
        val valid = CoroutineScope(Dispatchers.Unconfined).async { component.cartInteractorProvider.get().isCartValid() }
        val activity = open(ClearCartActivity::class.java, shadowOf(app).nextStartedActivity)
        await(activity) { "Clear cart" in texts(activity) }
        assertTrue(texts(activity).toString(), "Your cart holds products from another store. Clear it to add this product." in texts(activity))
        click(activity, "Clear cart")
        await(activity) { activity.isFinishing && valid.isCompleted }
        assertTrue(valid.getCompleted())
        assertTrue(requests.toString(), requests.single().startsWith("/v2/users/orders/cart/delete") && "\"user_id\":\"u1\"" in requests.single())
    }

    /** The cart badge's model (as App's graph builds it for the store screens) reloads the held cart when it starts;
     * the backend still holds it, so the cart stays on the device. */
    @Test
    fun badgeKeepsTheCart() {
        answer("/v2/users/orders/cart/load-cart" to RECEIPT.replace("\"cart_details\":[]", """"cart_details":[
            {"_id":"cart1","parent_id":null,"food_id":"p1","price":22.5,"instruction":"","quantity":2,"type":"PRODUCT",
            "has_offer":false,"index_food_offer":null,"original_price":22.5,"offer_discount":0.0}]"""))
        setUpCart()
        CartBadgeViewModel(component.cartRepositoryProvider.get())
        val end = System.currentTimeMillis() + 10_000
        while (requests.isEmpty() && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        settle()
        assertEquals(listOf("p1"), runBlocking { app.graph.db().cartProductDao().getAll().map { it.productId } })
    }
}
