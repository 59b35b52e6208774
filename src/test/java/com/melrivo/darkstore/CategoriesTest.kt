package com.melrivo.darkstore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.modules.home.userInterface.view.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 89: the home's categories section lists the store's categories from the backend. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/categories?isSection=false" to """
                {"data":[{"_id":"c1","name":"Dairy","avatar":"http://127.0.0.1/a.png","avatar2":null},
                         {"_id":"c2","name":"Bakery","avatar":"http://127.0.0.1/b.png","avatar2":null},
                         {"_id":"c3","name":"Drinks","avatar":"http://127.0.0.1/c.png","avatar2":null}]}
            """.trimIndent(),
            "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}" to """
                {"display_name":"Corner Market","is_partner":false,"store_status":true,
                 "accept_schedule_order":false,"currency_symbol":"MAD",
                 "country":{"code":"MA","name":"Morocco"},"delivery_time":"20-30",
                 "promo":{"discount":null,"free_delivery":true},"minimum_cart":50.0}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun categoriesSectionListsTheStoreCategories() {
        val home = support.show(HomeFragment())
        val section = home.requireView().findViewById<View>(R.id.categories_fragment)
        val list = section.findViewById<RecyclerView>(R.id.rv_categories)
        support.awaitMain { (list.adapter?.itemCount ?: 0) == 3 }

        assertEquals(3, list.adapter?.itemCount)
    }
}
