package com.melrivo.express_cart

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 105, the cart with its recommendations: the dark store's loadStore opens DarkStoreCartActivity through the
 * interactor's reset(); the cart sheet shows the held cart's articles and the backend's suggestions.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the sheet's list composes the articles below the suggestions.
@Config(application = CheckoutHarness.HiltHostApp::class, qualifiers = "w411dp-h2000dp")
class CheckoutTest : CheckoutHarness() {
    /**
     * Job 106, checkout: once the cart sheet is open, its continue opens the checkout sheet, which shows the delivery
     * details, the payment and the order summary from the backend's receipt, and loads the shop's delivery options.
     */
    @Test
    fun continueOpensTheCheckout() {
        answer(
            "/v2/users/restaurant/suggested-cobrands-list" to """{"status":true,"suggested_list":[],"cobrands_list":[]}""",
            "/v2/users/orders/cart/apply-coupon" to RECEIPT,
            "/v2/users/orders/cart/delivery-mode" to """{"status":true,"deliveries_mode":[{"_id":"d1","display_name":{"en":"Door"},"set_default":true}]}""",
            "/v2/users/orders/cart/change-delivery-mode" to RECEIPT,
        )
        setUpCart()
        val activity = openCart()
        await(activity) { "Couscous" in texts(activity) }
        settle()

        click(activity, app.getString(R.string.cart_continue))
        val delivery = app.getString(R.string.checkout_deliveryDetails)
        await(activity) {
            delivery in texts(activity) && "Couscous" !in texts(activity) && "90.00 MAD" in texts(activity) &&
                requests.any { it.startsWith("/v2/users/orders/cart/delivery-mode") }
        }
        assertTrue(requests.toString(), requests.any { it.startsWith("/v2/users/orders/cart/delivery-mode") && it.contains("shop1") })
    }
}
