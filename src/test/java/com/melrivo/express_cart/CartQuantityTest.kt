package com.melrivo.express_cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart review's quantities: a line's plus asks the backend (action ADD) and the device keeps its answer's quantity;
 * the sheet's total is the line's stored price (the line total). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CartQuantityTest : CheckoutHarness() {
    @Test
    fun increaseKeepsTheBackendsQuantity() {
        answer("/v2/users/orders/cart/actions \"action_type\":\"ADD\"" to RECEIPT.replace("\"cart_details\":[]",
            """"cart_details":[{"_id":"cart1","parent_id":null,"food_id":"p1","price":12.5,"instruction":"","quantity":12,"type":"PRODUCT",
            "has_offer":false,"index_food_offer":null,"original_price":12.5,"offer_discount":0.0}]"""))
        setUpCart()
        val activity = openCart()
        await(activity) { "Couscous" in texts(activity) }
        click(activity, "2")
        val count = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "2" } }
        val row = count.parent!!.children
        val plus = row[row.indexOfFirst { it.id == count.id } + 1]
        runOnUi { plus.config[SemanticsActions.OnClick].action!!.invoke() }
        await(activity) { runBlocking { app.graph.db().cartProductDao().getAll().single().count } == 12 }
        // Beside "Articles (1)", the sheet's total is the line's stored price (its total, 12 × 12.50), not 12 times it.
        await(activity) { texts(activity).let { it[it.indexOf(app.getString(R.string.cart_articles, "1")) + 1] } == "150.00 MAD" }
    }
}
