package com.melrivo.express_cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 105, the cart review's quantities: a line's plus asks the backend (action ADD) and the device keeps its answer's quantity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CartQuantityTest : CheckoutHarness() {
    @Test
    fun increaseKeepsTheBackendsQuantity() {
        answer("/v2/users/orders/cart/actions \"action_type\":\"ADD\"" to RECEIPT.replace("\"cart_details\":[]",
            """"cart_details":[{"_id":"cart1","parent_id":null,"food_id":"p1","price":45.0,"instruction":"","quantity":3,"type":"PRODUCT",
            "has_offer":false,"index_food_offer":null,"original_price":45.0,"offer_discount":0.0}]"""))
        setUpCart()
        val activity = openCart()
        await(activity) { "Couscous" in texts(activity) }
        click(activity, "2")
        val count = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "2" } }
        val row = count.parent!!.children
        val plus = row[row.indexOfFirst { it.id == count.id } + 1]
        runOnUi { plus.config[SemanticsActions.OnClick].action!!.invoke() }
        await(activity) { runBlocking { app.graph.db().cartProductDao().getAll().single().count } == 3 }
    }
}
