package com.melrivo.darkstore.modules.cartValidation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.R
import com.melrivo.darkstore.modules.cartValidation.userInterface.view.CartValidationBottomSheet
import com.melrivo.express_cart.ui.cart.DarkStoreCartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner

/**
 * A product added with "+" on the market's home goes into the express cart and the market's own cart; the cart
 * button checks the items' availability with the store before checkout, lists the unavailable ones, and once all are
 * available opens the express cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartValidationTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/v2/users/orders/cart/actions" to """{"status":true,"data":{"_id":"cart1","updatedAt":"","createdAt":"",
                "restaurant_id":"$STORE_ID","user_id":"u1","total_ttc":10.0,"total_tax":0.0,"tax_value":0.0,"sub_total":10.0,
                "total_after_coupon":10.0,"total_before_coupon":10.0,"max_off":0.0,"coupon_discount":0.0,
                "cart_details":[{"_id":"ci1","parent_id":null,"food_id":"p1","price":10.0,"instruction":"","quantity":1,
                  "type":"PRODUCT","has_offer":false,"original_price":10.0,"offer_discount":0.0}],
                "user_details":null,"free_delivery":false,"delivery_charge":0.0,"service_charge":0.0,"offer_type":"NONE",
                "discount_amount":0.0,"currency_code":"MAD","currency_symbol":"DH","loyalty_points":0,
                "restaurant_details":{"_id":"$STORE_ID","address":{"country":"MA","country_code":"MA","fulladres":"",
                "lat":0.0,"line1":"","lng":0.0,"state":""}},"delivery_mode_price":0.0}}""",
            "/mobile/users/v1/cart/check-availability" to """
                {"out_of_stock":[{"_id":"p1","name":"Milk","quantity":0,"requested_quantity":1,
                  "max_quantity":5,"price":10.0,"orginal_price":10.0,"display_price":10.0,
                  "offer":"no","offer_percent":0.0,
                  "category":{"_id":"c1","name":"Dairy","parent":null}}],
                 "quantity_check":[],"type":"out_of_stock","message":"Some items are unavailable"}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun addedItemsAreCheckedAndTheUnavailableListed() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val popular = home.findViewById<View>(R.id.popular_products_fragment).findViewById<RecyclerView>(R.id.rv_products)
        support.firstRow(popular).findViewById<View>(R.id.plus_btn).performClick()

        // The express cart takes the item (its backend answers), then the market's cart bar counts it.
        val main = support.activity.supportFragmentManager.findFragmentByTag("4771235")!!
        val cartButton = main.requireView().findViewById<View>(R.id.cart_info)
        val count = cartButton.findViewById<TextView>(R.id.tv_cart_count)
        support.awaitMain { count.text.toString() == "1" }
        assertEquals(support.requests.map { it.path }.toString(), "1", count.text.toString())
        assertTrue(support.requests.any { it.path == "/v2/users/orders/cart/actions" })
        // Under the store's minimum (50.0), the bar names it priced like the total, with the store's currency.
        assertEquals(support.app.getString(DarkStoreStrings.darkStore_minimum_cart) + " 50 MAD", cartButton.findViewById<TextView>(R.id.tv_cart_minimum).text.toString())
        cartButton.performClick()
        support.awaitMain("the cart validation sheet") { main.childFragmentManager.findFragmentByTag("CartValidationBottomSheet")?.view != null }
        val sheet = main.childFragmentManager.findFragmentByTag("CartValidationBottomSheet") as CartValidationBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_products)
        support.firstRow(list)

        // The check carries the store and the item that "+" added.
        val check = support.requests.first { it.path == "/mobile/users/v1/cart/check-availability" }
        assertEquals("""{"darkstore_id":"$STORE_ID","cart_items":[{"product_id":"p1","requested_quantity":1}]}""", check.body.readUtf8())
        // Its rows: the out-of-stock title, then the product with the note and the way to alternatives.
        val words = listOf(DarkStoreStrings.darkStore_items_out_of_stock, DarkStoreStrings.darkStore_out_stock, DarkStoreStrings.darkStore_find_alternatives)
        support.awaitMain { list.childCount == 2 }
        assertTrue(support.texts(list).toString(), support.texts(list).containsAll(words.map { support.app.getString(it) } + "Milk"))

        // Once every item is available, the cart button goes on to the express cart.
        support.answer("/mobile/users/v1/cart/check-availability", """{"out_of_stock":[],"quantity_check":[],"type":"","message":""}""")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        cartButton.performClick()
        support.awaitMain { shadowOf(support.app).peekNextStartedActivity() != null }
        assertEquals(DarkStoreCartActivity::class.java.name, shadowOf(support.app).peekNextStartedActivity()?.component?.className)
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
