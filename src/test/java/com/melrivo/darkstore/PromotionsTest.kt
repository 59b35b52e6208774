package com.melrivo.darkstore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 92: the home's promotions section lists the products on promotion from the backend. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    private fun product(id: String, name: String) = """
        {"_id":"$id","name":"$name","price":12.0,"display_price":10.0,"orginal_price":12.0,
         "visibility":1,"offer":"yes","offer_percent":16.0,"description":"","short_description":"",
         "gallery":[],"quantity":0,"maxQuantity":5,"quantityPerUnit":1,
         "image":"http://127.0.0.1/$id.png","unit":null,"categories":[],
         "is_age_restricted_product":false}
    """.trimIndent()

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/categories/promotion" to
                """{"data":{"_id":"promo","products":[${product("p1", "Milk")},${product("p2", "Bread")}]}}"""
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun promotionsSectionListsPromotedProducts() {
        val home = support.show(HomeFragment())
        val section = home.requireView().findViewById<View>(R.id.promotions_fragment)
        val list = section.findViewById<RecyclerView>(R.id.rv_products)
        support.awaitMain { (list.adapter?.itemCount ?: 0) >= 2 }

        assertEquals(2, list.adapter?.itemCount)
    }
}
