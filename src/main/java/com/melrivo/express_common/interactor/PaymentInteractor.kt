package com.melrivo.express_common.interactor

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melrivo.express_common.data.Resource
import kotlinx.coroutines.flow.StateFlow

/**
 * The express payment flow as the feature screens see it (rating, tipping, profile);
 * express_payment's MelrivoExpressPaymentInteractorImpl implements it.
 */
interface PaymentInteractor {

    /** Screens that the payment flow hands the user on to once it is done. */
    enum class NavigationTarget { ORDER, TIP }

    /** Another name of [setMode] for the order and tip screens. */
    fun navigate(target: NavigationTarget) = setMode(PaymentMode.valueOf(target.name))

    /** Opens the saved cards screen (the profile's payment methods row). */
    fun openCardManagement(context: Context)

    // express_payment, express_tipping: the payment state, as MelrivoExpressPaymentInteractorImpl holds it

    /** Which backend the payment SDK talks to: the app's own, express orders, or courier tips. */
    enum class PaymentMode { ORIGINAL, ORDER, TIP }

    enum class PaymentEventType {
        IN_PROGRESS, IN_RESERVATION, COMPLETED, CANCELED, FAILURE,
        METHOD_CHANGING, METHOD_CHANGE_SUCCESS, METHOD_CHANGE_FAIL
    }

    /** The payment method the user picked. */
    data class PaymentMethodState(
        val isCardPayment: Boolean,
        val paymentMethodCode: String?,
        val displayName: String?,
        val logoUrl: String?,
        val paymentMethodId: String?,
    ) {
        /** A method is set (the user has picked one). */
        val isConfigured: Boolean get() = paymentMethodCode != null

        /** A card payment books (reserves) the amount; cash is settled on delivery. */
        fun isBooked(): Boolean = isCardPayment
    }

    /** A payment event for the order or tip [actionId], with the method it was made with. */
    data class PaymentState(
        val status: PaymentEventType,
        val method: PaymentMethodState?,
        val actionId: String?,
    )

    suspend fun cancelPayment(orderId: String, reason: String): Resource<Boolean>

    suspend fun loadPaymentSession()

    fun startPayment(fm: FragmentManager, orderId: String)

    fun setMode(mode: PaymentMode)

    fun startPaymentSession(fm: FragmentManager, actionId: String?)

    fun finishPayment()

    fun setMerchantName(number: String)

    fun openWebViewPayment(context: Context, actionID: String)

    fun observeMethodState(): StateFlow<PaymentMethodState?>

    fun observeEventState(): StateFlow<PaymentState?>
}
