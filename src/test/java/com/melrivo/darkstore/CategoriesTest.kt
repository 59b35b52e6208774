package com.melrivo.darkstore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.STORE_ID
import com.melrivo.darkstore.DarkStoreTestSupport.Companion.product
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 89: a category tapped in the market home's categories opens that category's products by sub-category. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/$STORE_ID/categories/c1/sub-categories" to """
                {"status":"ok","subcategories_list":["Milk","Cheese"],"data":[
                  {"_id":"s1","sub_category_name":"Milk","products":[${product("p1", "Milk")}]},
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

        // The category's page (one a category, under its tab) lists its products by sub-category.
        val details = support.screen(R.id.subcategoriesFragment).requireView()
        support.awaitMain { details.findViewById<RecyclerView>(R.id.rv_products_list) != null }
        val products = details.findViewById<RecyclerView>(R.id.rv_products_list)
        support.firstRow(products)
        assertTrue(support.requests.any { it.path == "/mobile/users/v2/darkstores/$STORE_ID/categories/c1/sub-categories" })
        assertTrue(support.requests.map { it.path }.toString(), support.marketRequestsNameTheStore())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() = DarkStoreTestSupport.pointTheAppAtTheServer()
    }
}
