package com.melrivo.express_cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.melrivo.express.domain.models.Destination
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the sheet's list composes the articles below the suggestions.
@Config(qualifiers = "w411dp-h2000dp")
class CheckoutTest : CheckoutHarness() {
    /**
     * Checkout: once the cart sheet is open, its continue opens the checkout sheet with the delivery
     * details, the payment and the backend's receipt, and loads the shop's delivery options; its payment row opens
     * MelrivoPay's method sheet. The checkout's
     * continue asks for the recipient's phone first (saved on the backend); once given, it places the order,
     * whose request carries the cart, the phone, the payment and the address picked on the express home,
     * and the result dialog shows.
     */
    @Test
    fun checkoutPlacesTheOrder() {
        answer(
            "/v2/users/restaurant/suggested-cobrands-list" to """{"status":true,"suggested_list":[],"cobrands_list":[]}""",
            "/v2/users/orders/cart/apply-coupon" to RECEIPT,
            "/v2/users/orders/cart/delivery-mode" to """{"status":true,"deliveries_mode":[{"_id":"d1","display_name":{"en":"Door"},"set_default":true}]}""",
            "/v2/users/orders/cart/change-delivery-mode" to RECEIPT,
            "/v2/users/orders/cart/phone-numbers" to """{"status":true,"delivered_phone_numbers":["+212612345678"]}""",
            "/v2/users/orders/cart/check-out" to """{"status":true,"orders":{"order_id":"o1"}}""",
        )
        pickAddressOnTheHome()
        setUpCart()
        // The express host puts the payment SDK on the order backend as it opens; the SDK's method sheet reports cash picked.
        component.paymentInteractorProvider.get().setMode(PaymentInteractor.PaymentMode.ORDER)
        MelrivoPay.getInstance().listener!!.onPaymentMethodSelected(
            component.paymentSessionProvider.get().apply { paymentMethodCode = "CASH"; paymentMethodName = "Cash" },
        )
        val activity = openCart()
        await(activity) { "Couscous" in texts(activity) }
        settle()

        click(activity, app.getString(R.string.cart_continue))
        val delivery = app.getString(R.string.checkout_deliveryDetails)
        await(activity) {
            delivery in texts(activity) && "Couscous" !in texts(activity) && "90.00 MAD" in texts(activity) &&
                requests.any { it.startsWith("/v2/users/orders/cart/delivery-mode") && "shop1" in it }
        }

        // The payment row opens MelrivoPay's method sheet, on the payment session App hands express (the sheet closes
        // again once its methods fail to load: the payment backend is not served here).
        val sheets = mutableListOf<Fragment>()
        (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { sheets += f }
        }, false)
        click(activity, app.getString(R.string.checkout_paymentMethod))
        await(activity) { sheets.any { it is PaymentSelectionBottomSheet } }
        settle()
        runOnUi { sheets.filterIsInstance<PaymentSelectionBottomSheet>().filter { it.isAdded }.forEach { it.dismiss() } }

        click(activity, app.getString(R.string.checkout_continue), last = true)
        val confirm = app.getString(R.string.cart_checkout_recipient_info_dialog_confirm)
        await(activity) { confirm in texts(activity) }
        val phone = nodes(activity).last { SemanticsActions.SetText in it.config }
        runOnUi { phone.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("+212612345678")) }
        click(activity, confirm)
        // The phone counts once the backend's answer is in: the delivery details then show it (continue asks for it until then).
        await(activity) { confirm !in texts(activity) && texts(activity).any { "612345678" in it.filter(Char::isDigit) } }
        assertTrue(requests.toString(), requests.any { it.startsWith("/v2/users/orders/cart/phone-numbers") })

        click(activity, app.getString(R.string.checkout_continue), last = true)
        // App's RemoteConfigManager sets recipient info from the remote flags, off here: the plain order-sent result.
        val sent = app.getString(R.string.checkout_orderSent_title)
        await(activity) { sent in texts(activity) }
        val order = requests.single { it.startsWith("/v2/users/orders/cart/check-out") }
        assertTrue(order, "\"cart_id\":\"cart1\"" in order && "+212612345678" in order && "CASH" in order)
        assertTrue(order, "\"delivrey_address\":{\"loc\":{\"lat\":34.02,\"lng\":-6.84}" in order)
    }

    /** As the user starts express on its home, whose address picker (SelectAddressActivity) they answer. */
    private fun pickAddressOnTheHome() {
        // The address picker keeps the activity it opens over (it follows activities once it exists).
        val picker = component.addressInteractorProvider.get()
        val home = app.openExpress(Destination.Cart).get()
        awaitTexts(home) { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == SelectAddressActivity::class.java.name } }
        runBlocking {
            picker.saveAddress(Address2(type = Address2.AddressType.SAVED, id = "a1",
                lat = 34.02, lng = -6.84, label = "Home", address = "12 Palm Street"))
        }
        // The home takes it (its own requests carry it once it has).
        awaitTexts(home) { component.locationProvider.get().uiState.value.address == "12 Palm Street" }
    }
}
