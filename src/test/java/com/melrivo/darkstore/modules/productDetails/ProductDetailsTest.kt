package com.melrivo.darkstore.modules.productDetails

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
import org.junit.After
import org.junit.Assert.assertEquals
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
        support.firstRow(popular).performClick()

        val details = support.screen(R.id.productDetailsFragment).requireView()
        val name = details.findViewById<TextView>(R.id.tv_name)
        support.awaitMain { name.text.toString() == "Fresh milk 1 L" }
        assertEquals("Fresh milk 1 L", name.text.toString())
        val similar = details.findViewById<View>(R.id.similar_products_fragment).findViewById<RecyclerView>(R.id.rv_products)
        support.firstRow(similar)
        assertEquals(2, similar.adapter?.itemCount)

        // The product is age restricted: adding it first asks the user's age.
        details.findViewById<View>(R.id.btn_add_to_cart).performClick()
        val sheets = support.activity.supportFragmentManager
        support.awaitMain("the age restriction sheet") { sheets.findFragmentByTag("AgeRestrictionBottomSheet")?.view != null }
        val words = listOf(DarkStoreStrings.darkStore_age_verification_required, DarkStoreStrings.darkStore_of_legal_age,
            DarkStoreStrings.darkStore_of_legal_age_not, DarkStoreStrings.darkStore_legal_age_notice)
        assertEquals(words.map { support.app.getString(it) }.toSet(), support.texts(sheets.findFragmentByTag("AgeRestrictionBottomSheet")!!.requireView()).toSet())
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    @Test
    fun theDetailsEventsNameTheUserTheStoreAndItsCountry() {
        support.open()
        // The market's analytics go to express through AppConfig's interactor; this one also keeps them.
        val sent = CopyOnWriteArrayList<Map<String, String>>()
        val express = AppConfig.interactor!!
        AppConfig.interactor = object : CartInteractor by express {
            override fun sendAnalytics(event: String, params: Map<String, String>) {
                sent.add(params)
                express.sendAnalytics(event, params)
            }
        }
        val home = support.screen(R.id.homeFragment).requireView()
        support.firstRow(home.findViewById<View>(R.id.popular_products_fragment).findViewById(R.id.rv_products)).performClick()
        support.awaitMain("the details event") { sent.any { "Country" in it } }
        // Express's user "u1" and the store's country "MA" (its currency, "MAD", is no user id).
        assertEquals(listOf(Triple("u1", STORE_ID, "MA")), sent.filter { "Country" in it }.map { Triple(it["User ID"], it["Darkstore ID"], it["Country"]) }.distinct())
        assertEquals(sent.toString(), setOf("u1"), sent.mapNotNull { it["User ID"] }.toSet())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
