/*
 * Drives a coupon through checkout: the backend answers an apply-coupon request whose body holds
 * SAVE10 with a receipt carrying a flat ten-off coupon. The test opens the cart, continues to the
 * checkout sheet and opens the promo dialog. It types the code, taps apply, waits for the coupon's
 * title and checks that the code was sent.
 */
package com.melrivo.express_cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class CouponTest : CheckoutHarness() {
    /**
     * A coupon: on the checkout sheet the promo code row opens the coupon dialog; the code entered is sent
     * to the backend, and the coupon that it applies shows in the success dialog.
     */
    @Test
    fun couponIsApplied() {
        val applied = "\"coupon_discount\":10.0,\"coupon\":{\"type\":\"Flat\",\"code\":\"SAVE10\",\"amount\":10.0,\"coupon_title\":\"Ten off\"}"
        // answer takes the last matching key, so a body holding SAVE10 gets the coupon receipt,
        // and any other apply-coupon body gets the plain one.
        answer(
            "/v2/users/restaurant/suggested-cobrands-list" to """{"status":true,"suggested_list":[],"cobrands_list":[]}""",
            "/v2/users/orders/cart/apply-coupon" to RECEIPT,
            "/v2/users/orders/cart/apply-coupon SAVE10" to RECEIPT.replace("\"coupon_discount\":0.0", applied),
            "/v2/users/orders/cart/delivery-mode" to """{"status":true,"deliveries_mode":[]}""",
        )
        setUpCart()
        val activity = openCart()
        await(activity) { "Couscous" in texts(activity) }
        settle()
        click(activity, app.getString(R.string.cart_continue))
        val promo = app.getString(R.string.cart_promoCode)
        await(activity) { promo in texts(activity) }

        click(activity, promo)
        val apply = app.getString(R.string.cart_coupon_button)
        await(activity) { apply in texts(activity) }
        // The first node that accepts SetText is taken as the dialog's code field.
        val code = nodes(activity).first { SemanticsActions.SetText in it.config }
        runOnUi { code.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("SAVE10")) }
        click(activity, apply)
        await(activity) { "Ten off" in texts(activity) }
        assertTrue(requests.toString(), requests.any { it.startsWith("/v2/users/orders/cart/apply-coupon") && "\"coupon_code\":\"SAVE10\"" in it })
    }
}
