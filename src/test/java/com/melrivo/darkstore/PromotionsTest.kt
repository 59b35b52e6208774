package com.melrivo.darkstore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.CarouselProductDetailsPresenterModel
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model.ProductQuantityResult
import com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.recyclerViewAdapter.CarouselProductAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market home's promotions section lists the promoted products; "show all" opens their whole list, back leaves it. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    private val support = DarkStoreTestSupport()

    @After
    fun tearDown() = support.close()

    @Test
    fun promotionsShowAndOpenTheirList() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val section = home.findViewById<View>(R.id.promotions_fragment)
        // The offer's badge: its percent and one percent sign.
        val row = support.firstRow(section.findViewById(R.id.rv_products))
        assertEquals("-16%", row.findViewById<TextView>(R.id.tv_percentage).text.toString())
        // The price in the store's currency ("MAD"), not its country ("MA").
        val price = row.findViewById<TextView>(R.id.tv_price).text.toString()
        assertTrue(price, price.endsWith(" MAD"))
        assertEquals(2, section.findViewById<RecyclerView>(R.id.rv_products).adapter?.itemCount)
        section.findViewById<TextView>(R.id.tv_show_all).performClick()

        val list = support.screen(R.id.carouselDetailsFragment).requireView().findViewById<RecyclerView>(R.id.rv_products_list)
        val listPrice = support.firstRow(list).findViewById<TextView>(R.id.tv_price).text.toString()
        assertTrue(listPrice, listPrice.endsWith(" MAD"))
        assertEquals(2, list.adapter?.itemCount)
        // The system back goes back to the market's home.
        support.activity.onBackPressedDispatcher.onBackPressed()
        support.screen(R.id.homeFragment)
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    @Test
    fun anEmptyPromotionLeavesNoSectionOnTheHome() {
        support.answer("/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/categories/promotion", """{"data":{"_id":"promo","products":[]}}""")
        support.open()
        val home = support.screen(R.id.homeFragment)
        support.awaitMain("the promotions request") { support.requests.any { it.requestUrl?.encodedPath.orEmpty().endsWith("/categories/promotion") } }
        // No promoted product: the section leaves the home instead of keeping its loading placeholder.
        support.awaitMain("the empty promotions section to hide") {
            home.childFragmentManager.findFragmentById(R.id.promotions_fragment)?.view?.isShown == false
        }
    }

    /**
     * The list's adapter as the promotions' list builds it: a plus answered for a row off the screen keeps the
     * cart's new count (1) for the row, not the product's stock (25).
     */
    @Test
    fun anOffScreenRowKeepsTheCountThePlusGave() {
        val oil = CarouselProductDetailsPresenterModel("p3", "MA", "10.00", "12.00", true, 1, 25, 5, false, 0, true,
            "http://127.0.0.1/p3.png", emptyList(), "", true, "16", null, 1, "Olive oil", emptyList(), true, false)
        val adapter = CarouselProductAdapter({}, { _, _ -> }, { _, _ -> })
        adapter.submitProducts(listOf(oil))
        adapter.onIncrementResult(ProductQuantityResult.IncrementProductQuantityResult(true, 0, 1, true, true, false, true))
        assertEquals(1, oil.localQuantity)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
