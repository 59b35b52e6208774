package com.melrivo.darkstore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shell's market card opens the market on its home, which saves the store as its session, names the store from its
 * general info and lists the store's popular products and categories.
 */
@RunWith(RobolectricTestRunner::class)
class MarketHomeTest {

    private val support = DarkStoreTestSupport()

    @After
    fun tearDown() = support.close()

    @Test
    fun homeShowsTheStoreAndItsLists() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val title = home.findViewById<View>(R.id.inc_view).findViewById<TextView>(R.id.tv_title)
        support.awaitMain { title.text.toString() == "Souk Atlas" }
        assertEquals("Souk Atlas", title.text.toString())

        val popular = home.findViewById<View>(R.id.popular_products_fragment).findViewById<RecyclerView>(R.id.rv_products)
        val name = support.firstRow(popular).findViewById<TextView>(R.id.tv_name)
        assertEquals("Milk", name?.text?.toString())
        // The price in the store's currency ("MAD"), not its country ("MA").
        val price = support.firstRow(popular).findViewById<TextView>(R.id.tv_price).text.toString()
        assertTrue(price, price.endsWith(" MAD"))
        val categories = home.findViewById<View>(R.id.categories_fragment).findViewById<RecyclerView>(R.id.rv_categories)
        support.firstRow(categories)
        assertEquals(3, categories.childCount)

        // The sections stand one below the other in the home's scrolling content, under the store's header.
        val content = home.findViewById<View>(R.id.success_view)
        val sections = listOf(R.id.categories_fragment, R.id.popular_products_fragment).map { home.findViewById<View>(it) }
        support.awaitMain("the sections laid out") { sections.all { it.height > 0 } }
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(sections.all { section -> generateSequence(section.parent as? View) { it.parent as? View }.contains(content) })
        assertTrue("${top(title)}+${title.height} ${top(content)}", top(title) + title.height <= top(content))
        assertTrue(sections.joinToString { "${top(it)}+${it.height}" }, sections.all { it.height > 0 } && top(sections[0]) + sections[0].height <= top(sections[1]))

        // The store info is asked for the store the card opened, for the express user, with the session's place.
        val info = support.requests.first { it.method == "POST" && it.path == "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}" }
        val body = info.body.readUtf8()
        assertEquals(body, """{"user_id":"u1","latitude":"0.0","longitude":"0.0"}""", body)
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    /** The store's promo has a discount the server sent no amount for, and free delivery: the home's promo tile still shows it. */
    @Test
    fun aDiscountWithoutAnAmountStillShowsThePromo() {
        support.answer("/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}", DarkStoreTestSupport.storeInfo()
            .replace("\"discount\":null", "\"discount\":{\"_id\":\"d1\",\"discount_type\":\"percentage\"}"))
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val promo = home.findViewById<View>(R.id.promo_info_fragment).findViewById<View>(R.id.success_view)
        support.awaitMain("the promo tile") { promo.isShown }
        val title = promo.findViewById<TextView>(R.id.tv_title).text.toString()
        assertTrue(title, title.endsWith("+ " + support.app.getString(R.string.darkStore_free_delivery)))
        assertTrue(title, "null" !in title)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
