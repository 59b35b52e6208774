package com.melrivo.darkstore.modules.productDetails

import android.widget.TextView
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.R
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.productDetails.userInterface.view.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 91: a product opened from any list is fetched from the backend and its name shown. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/products/p7" to """
                {"data":{"_id":"p7","name":"Olive oil","price":60.0,"display_price":55.0,"orginal_price":60.0,
                 "visibility":1,"offer":"yes","offer_percent":8.0,"description":"Extra virgin",
                 "short_description":"1 L","gallery":["http://127.0.0.1/o.png"],"quantity":0,
                 "maxQuantity":4,"quantityPerUnit":1,"image":"http://127.0.0.1/o.png","unit":null,
                 "categories":[],"is_age_restricted_product":false}}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun openedProductShowsItsName() {
        SaveProductRepositoryHolder.getSaveProductRepository().saveProductId("p7")
        val fragment = support.show(ProductDetailsFragment())
        val name = fragment.requireView().findViewById<TextView>(R.id.tv_name)
        support.awaitMain { name.text.toString() == "Olive oil" }

        assertEquals("Olive oil", name.text.toString())
        assertTrue(support.requests.any { it.path == "/mobile/users/v2/darkstores/${DarkStoreTestSupport.STORE_ID}/products/p7" })
    }
}
