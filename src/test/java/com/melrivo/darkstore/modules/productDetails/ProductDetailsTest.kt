/*
 * Checks the product details screen through DarkStoreTestSupport: tapping the first popular
 * product on the home opens p1's details, answered here as age restricted, with two similar
 * products under them. Two tests wrap AppConfig.interactor in a CartInteractor that delegates to
 * the current one and records each analytics call before passing it on, so the events can be
 * asserted while the express side still receives them. The wrap is installed after support.open,
 * so only events sent after that are recorded. One test recreates the activity and follows the new
 * one through lifecycle callbacks that reassign support.activity.
 */
package com.melrivo.darkstore.modules.productDetails

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.product
import com.melrivo.darkstore.R
import com.melrivo.darkstore.interactor.CartInteractor
import com.melrivo.express_common.ui.common.DarkStoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A product tapped on the market's home opens its details, with the store's similar products under them; adding
 * an age-restricted product asks the user's age.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    /**
     * p1's answer is the shared product JSON with is_age_restricted_product flipped to true by
     * string replace, so it relies on product() writing that field as
     * "is_age_restricted_product":false.
     */
    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/$STORE_ID/products/p1" to
                """{"data":${product("p1", "Fresh milk 1 L").replace("\"is_age_restricted_product\":false", "\"is_age_restricted_product\":true")}}""",
            "/mobile/users/v2/darkstores/$STORE_ID/products/p1/search-similar" to
                """{"products":[${product("p5", "Goat milk")},${product("p6", "Soy milk")}]}""",
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun aTappedProductOpensItsDetailsAndSimilarProducts() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val popular = home.findViewById<View>(R.id.popular_products_fragment).findViewById<RecyclerView>(R.id.rv_products)
        // The row tapped must be p1: only p1's details answer carries the name awaited next.
        support.firstRow(popular).performClick()

        val details = support.screen(R.id.productDetailsFragment).requireView()
        val name = details.findViewById<TextView>(R.id.tv_name)
        // The name arrives after the details request, so the view is polled until it matches.
        support.awaitMain { name.text.toString() == "Fresh milk 1 L" }
        assertEquals("Fresh milk 1 L", name.text.toString())
        val similar = details.findViewById<View>(R.id.similar_products_fragment).findViewById<RecyclerView>(R.id.rv_products)
        support.firstRow(similar)
        // The two similar rows are p5 and p6 from the search-similar answer.
        assertEquals(2, similar.adapter?.itemCount)

        // The product is age restricted: adding it first asks the user's age.
        details.findViewById<View>(R.id.btn_add_to_cart).performClick()
        // The age sheet is found by tag on the activity's own fragment manager.
        val sheets = support.activity.supportFragmentManager
        support.awaitMain("the age restriction sheet") { sheets.findFragmentByTag("AgeRestrictionBottomSheet")?.view != null }
        val words = listOf(DarkStoreStrings.darkStore_age_verification_required, DarkStoreStrings.darkStore_of_legal_age,
            DarkStoreStrings.darkStore_of_legal_age_not, DarkStoreStrings.darkStore_legal_age_notice)
        // Compared as sets: the sheet's texts must be exactly these four strings, in any order,
        // with duplicates ignored.
        assertEquals(words.map { support.app.getString(it) }.toSet(), support.texts(sheets.findFragmentByTag("AgeRestrictionBottomSheet")!!.requireView()).toSet())
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    /**
     * The screen turns while the age question shows: the market is rebuilt (it starts again on its home, with its
     * lists), and the question, whose answer has nothing left to continue, leaves.
     */
    @Test
    fun theAgeQuestionLeavesWhenTheScreenTurns() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        support.firstRow(home.findViewById<View>(R.id.popular_products_fragment).findViewById(R.id.rv_products)).performClick()
        val details = support.screen(R.id.productDetailsFragment).requireView()
        support.awaitMain { details.findViewById<TextView>(R.id.tv_name).text.toString() == "Fresh milk 1 L" }
        details.findViewById<View>(R.id.btn_add_to_cart).performClick()
        support.awaitMain("the age restriction sheet") { support.activity.supportFragmentManager.findFragmentByTag("AgeRestrictionBottomSheet")?.view != null }

        // The old activity is kept for comparison, since the callback below replaces
        // support.activity.
        val turned = support.activity
        // This callback is never unregistered, so every DarkStoreActivity created for the rest of
        // the test becomes support.activity.
        support.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is DarkStoreActivity) support.activity = activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        turned.recreate()
        // The wait ends once onActivityCreated has swapped in the new activity, which may still be
        // before it is resumed.
        support.awaitMain("the rebuilt market") { support.activity !== turned }
        val rebuilt = support.screen(R.id.homeFragment).requireView()
        // Waiting for a row on the rebuilt home's popular list shows the home has its lists again
        // before the sheet is checked.
        support.firstRow(rebuilt.findViewById<View>(R.id.popular_products_fragment).findViewById(R.id.rv_products))
        // No age sheet was restored into the new activity.
        assertNull(support.activity.supportFragmentManager.findFragmentByTag("AgeRestrictionBottomSheet"))
    }

    @Test
    fun theDetailsEventsNameTheUserTheStoreAndItsCountry() {
        support.open()
        // The market's analytics go to express through AppConfig's interactor; this one also keeps them.
        val sent = CopyOnWriteArrayList<Map<String, String>>()
        // The current interactor serves both as the delegate for every other CartInteractor member
        // and as the target sendAnalytics forwards to.
        val express = AppConfig.interactor!!
        AppConfig.interactor = object : CartInteractor by express {
            override fun sendAnalytics(event: String, params: Map<String, String>) {
                sent.add(params)
                express.sendAnalytics(event, params)
            }
        }
        val home = support.screen(R.id.homeFragment).requireView()
        support.firstRow(home.findViewById<View>(R.id.popular_products_fragment).findViewById(R.id.rv_products)).performClick()
        // Only events whose params carry a Country key count; the wait ends at the first one.
        support.awaitMain("the details event") { sent.any { "Country" in it } }
        // Express's user "u1" and the store's country "MA" (its currency, "MAD", is no user id).
        assertEquals(listOf(Triple("u1", STORE_ID, "MA")), sent.filter { "Country" in it }.map { Triple(it["User ID"], it["Darkstore ID"], it["Country"]) }.distinct())
        // Every event that has a User ID, with or without Country, must give u1.
        assertEquals(sent.toString(), setOf("u1"), sent.mapNotNull { it["User ID"] }.toSet())
    }

    /** The user adds a product (no age asked) from its details: the cart's events count an add to cart, not a removal. */
    @Test
    fun addingAProductTracksAnAddToCart() {
        // p1 is answered here without the age restriction, so the add goes to the cart instead of
        // the age sheet.
        support.answer("/mobile/users/v2/darkstores/$STORE_ID/products/p1", """{"data":${product("p1", "Fresh milk 1 L")}}""")
        // The express cart takes the item.
        support.answer("/v2/users/orders/cart/actions", """{"status":true,"data":{"_id":"cart1","updatedAt":"","createdAt":"",
            "restaurant_id":"$STORE_ID","user_id":"u1","total_ttc":10.0,"total_tax":0.0,"tax_value":0.0,"sub_total":10.0,
            "total_after_coupon":10.0,"total_before_coupon":10.0,"max_off":0.0,"coupon_discount":0.0,
            "cart_details":[{"_id":"ci1","parent_id":null,"food_id":"p1","price":10.0,"instruction":"","quantity":1,
              "type":"PRODUCT","has_offer":false,"original_price":10.0,"offer_discount":0.0}],
            "user_details":null,"free_delivery":false,"delivery_charge":0.0,"service_charge":0.0,"offer_type":"NONE",
            "discount_amount":0.0,"currency_code":"MAD","currency_symbol":"DH","loyalty_points":0,
            "restaurant_details":{"_id":"$STORE_ID","address":{"country":"MA","country_code":"MA","fulladres":"",
            "lat":0.0,"line1":"","lng":0.0,"state":""}},"delivery_mode_price":0.0}}""")
        support.open()
        // Each entry pairs the event name with its params, as the assertions below check both.
        val events = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
        val express = AppConfig.interactor!!
        AppConfig.interactor = object : CartInteractor by express {
            override fun sendAnalytics(event: String, params: Map<String, String>) {
                events.add(event to params)
                express.sendAnalytics(event, params)
            }
        }
        val home = support.screen(R.id.homeFragment).requireView()
        support.firstRow(home.findViewById<View>(R.id.popular_products_fragment).findViewById(R.id.rv_products)).performClick()
        val details = support.screen(R.id.productDetailsFragment).requireView()
        val name = details.findViewById<TextView>(R.id.tv_name)
        support.awaitMain("the product's details") { name.text.toString() == "Fresh milk 1 L" }

        details.findViewById<View>(R.id.btn_add_to_cart).performClick()
        // Read anew on each call, so the wait sees events added since the last check.
        val names = { events.map { it.first } }
        support.awaitMain { "GSE_AC_ProductDetailAddtoCart" in names() }
        assertTrue(names().toString(), "GSE_AC_ProductDetailAddtoCart" in names())
        // The market's own add (the one naming the store), beside the express cart's.
        assertTrue(events.toString(), events.any { (event, params) -> event == "GSE_AC_TotalAddtoCart" && params["Darkstore ID"] == STORE_ID })
        // A single add must send no removal event.
        assertTrue(names().toString(), "GSE_AC_TotalRemovefromCart" !in names())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
