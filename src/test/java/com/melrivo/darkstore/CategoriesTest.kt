package com.melrivo.darkstore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.product
import com.melrivo.express_common.interactor.DarkStoreInteractor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category tapped in the market home's categories opens that category's products by sub-category. */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the category's list sits below the market's header, the page's search bar and its tabs
@Config(qualifiers = "h1600dp")
class CategoriesTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/$STORE_ID/categories/c1/sub-categories" to """
                {"status":"ok","subcategories_list":["Milk","Cheese"],"data":[
                  {"_id":"s1","sub_category_name":"Milk","products":[${product("p1", "Whole milk")}]},
                  {"_id":"s2","sub_category_name":"Cheese","products":[${product("p8", "Gouda")}]}]}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun aCategoryOpensItsProducts() {
        support.open()
        val home = support.screen(R.id.homeFragment).requireView()
        val categories = home.findViewById<View>(R.id.categories_fragment).findViewById<RecyclerView>(R.id.rv_categories)
        support.firstRow(categories).performClick()
        showsTheCategorysProducts()
    }

    /** The market card's category label (DarkStoreRoute.Category) opens the market on that category's products. */
    @Test
    fun theCategoryRouteOpensItsProducts() {
        support.open(DarkStoreInteractor.Route.DS_CATEGORY, categoryId = "c1")
        showsTheCategorysProducts()
    }

    /** The category's page (one a category, under its tab) lists its products by sub-category; back leaves it. */
    private fun showsTheCategorysProducts() {
        val details = support.screen(R.id.subcategoriesFragment).requireView()
        support.awaitMain("the products list") { details.findViewById<RecyclerView>(R.id.rv_products_list) != null }
        val products = details.findViewById<RecyclerView>(R.id.rv_products_list)
        support.firstRow(products)
        support.awaitMain { support.texts(products).containsAll(listOf("Whole milk", "Gouda")) }
        assertTrue(support.texts(products).toString(), support.texts(products).containsAll(listOf("Whole milk", "Gouda")))
        assertTrue(support.requests.any { it.path == "/mobile/users/v2/darkstores/$STORE_ID/categories/c1/sub-categories" })
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
        // The system back goes back to the market's home.
        support.activity.onBackPressedDispatcher.onBackPressed()
        support.screen(R.id.homeFragment)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
