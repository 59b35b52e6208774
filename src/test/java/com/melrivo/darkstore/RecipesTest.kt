/*
 * Drives the market through DarkStoreTestSupport against the test server, with the recipe r1 route
 * answered here by a recipe of two products, and checks the home's recipe pager and the recipe
 * details screen. Each test opens the market, waits for the pager to hold at least two pages, then
 * taps the first row of the pager's first page, which opens r1's details. The second test replaces
 * r1's answer with support.answer twice: a nameless recipe before opening, then a full one before
 * tapping retry. Each answer is set before the request it serves is made.
 */
package com.melrivo.darkstore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market home's recipe banners show the store's recipes; a recipe opens its details and products. */
@RunWith(RobolectricTestRunner::class)
class RecipesTest {

    /**
     * Only r1's details are set here; the home's recipe list is not in this map, so it comes from
     * DarkStoreTestSupport's own answers.
     */
    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/$STORE_ID/recipes/r1" to """
                {"data":{"_id":"r1","name":"Tajine","image":"http://127.0.0.1/t.png","description":"Slow cooked",
                 "short_description":"Slow cooked","products":[${product("p9", "Lamb")},${product("p10", "Prunes")}]}}
            """.trimIndent()
        )
    )

    /**
     * JUnit makes a new test instance per test, so each test builds its own support and closes it
     * here.
     */
    @After
    fun tearDown() = support.close()

    @Test
    fun aRecipeBannerOpensTheRecipe() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val pager = home.findViewById<View>(R.id.recipes_fragment).findViewById<ViewPager2>(R.id.vp_recipes)
        // The pager's adapter fills only after the recipes arrive, so the count is polled on the
        // main looper, with no adapter counted as 0.
        support.awaitMain("two recipe pages") { (pager.adapter?.itemCount ?: 0) >= 2 }
        // With several recipes the view model repeats the last one as the carousel's closing page.
        assertEquals(3, pager.adapter?.itemCount)
        // The pager's first page is a RecyclerView child of the ViewPager2; its first row opens
        // the first recipe, r1.
        support.firstRow(pager.getChildAt(0) as RecyclerView).performClick()

        val products = support.screen(R.id.recipeDetailsFragment).requireView().findViewById<RecyclerView>(R.id.recycler)
        support.firstRow(products)
        // Two rows, p9 and p10, as in the r1 answer above.
        assertEquals(2, products.adapter?.itemCount)
        // The details screen fetched the recipe by its id under the store's recipes path.
        assertTrue(support.requests.any { it.path == "/mobile/users/v2/darkstores/$STORE_ID/recipes/r1" })
        // The message lists every request path, to show the culprit when
        // marketRequestsNameTheStore is false.
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    @Test
    fun aRecipeThatCannotBeShownOffersARetry() {
        // Kept to replace this route's answer twice: before opening and before the retry.
        val recipe = "/mobile/users/v2/darkstores/$STORE_ID/recipes/r1"
        // The server sends the recipe without its name, which the screen cannot show.
        support.answer(recipe, """{"data":{"_id":"r1","name":"","image":"http://127.0.0.1/t.png","description":"","short_description":"","products":[]}}""")
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val pager = home.findViewById<View>(R.id.recipes_fragment).findViewById<ViewPager2>(R.id.vp_recipes)
        support.awaitMain("two recipe pages") { (pager.adapter?.itemCount ?: 0) >= 2 }
        support.firstRow(pager.getChildAt(0) as RecyclerView).performClick()

        // The screen stops loading and says so, with a retry.
        val screen = support.screen(R.id.recipeDetailsFragment).requireView()
        val error = screen.findViewById<View>(R.id.inc_network_issue)
        val shimmer = screen.findViewById<View>(R.id.inc_shimmer_loading)
        // Waits for both at once: the error shown and the shimmer placeholder hidden.
        support.awaitMain("the error in place of the loading placeholder") { error.isShown && !shimmer.isShown }
        assertEquals(screen.context.getString(R.string.darkStore_oops_something_went_wrong), error.findViewById<TextView>(R.id.title).text.toString())

        // The retry loads the recipe, which then shows without the error.
        support.answer(recipe, """{"data":{"_id":"r1","name":"Tajine","image":"http://127.0.0.1/t.png","description":"Slow cooked",
            "short_description":"Slow cooked","products":[${product("p9", "Lamb")}]}}""")
        // The new answer is already in place, so the retry's request gets the recipe with one
        // product.
        error.findViewById<View>(R.id.retry).performClick()
        val products = screen.findViewById<RecyclerView>(R.id.recycler)
        support.firstRow(products)
        // One row, p9, and neither the error nor the placeholder still showing.
        assertEquals(1, products.adapter?.itemCount)
        assertFalse(error.isShown)
        assertFalse(shimmer.isShown)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
