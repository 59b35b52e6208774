package com.melrivo.darkstore.modules.cartValidation

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DarkStoreTestSupport
import com.melrivo.darkstore.R
import com.melrivo.darkstore.di.containers.modules.mainActivity.presentation.MainViewModelProvider
import com.melrivo.darkstore.modules.mainFragment.userInterface.presenter.MainViewModel
import com.melrivo.darkstore.modules.cartValidation.userInterface.view.CartValidationBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 95: before checkout the cart's availability is checked and the unavailable items are listed. */
@RunWith(RobolectricTestRunner::class)
class CartValidationTest {

    private val support = DarkStoreTestSupport(
        mapOf(
            "/mobile/users/v1/cart/check-availability" to """
                {"out_of_stock":[{"_id":"p1","name":"Milk","quantity":0,"requested_quantity":2,
                  "max_quantity":5,"price":10.0,"orginal_price":10.0,"display_price":10.0,
                  "offer":"no","offer_percent":0.0,
                  "category":{"_id":"c1","name":"Dairy","parent":null}}],
                 "quantity_check":[],"type":"out_of_stock","message":"Some items are unavailable"}
            """.trimIndent()
        )
    )

    @After
    fun tearDown() = support.close()

    @Test
    fun unavailableItemsAreListed() {
        // The cart screen's "validate" goes through the main view model first.
        val main = MainViewModelProvider.getMainViewModelFactory().create(MainViewModel::class.java)
        var notValidated = false
        main.handleCartValidation { notValidated = true }
        support.awaitMain { notValidated }
        assertTrue(notValidated)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = CartValidationBottomSheet()
        sheet.show(activity.supportFragmentManager, "validation")
        support.awaitMain { sheet.view != null }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_products)
        support.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }

        val request = support.requests.first { it.method == "POST" }
        assertEquals("POST", request.method)
        assertEquals("/mobile/users/v1/cart/check-availability", request.path)
        assertTrue((list.adapter?.itemCount ?: 0) > 0)
    }
}
