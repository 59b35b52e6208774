/*
 * Checks the payment method chosen in the session against the methods the server offers, then
 * reports the session to the MelrivoPay listener. Each emitted AvailablePaymentMethods goes
 * through emit to handleMethods. When the chosen code is not offered, the offered default is
 * copied into the same session object. The listener therefore sees the updated fields.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.utils.CashLabel
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class PaymentMethodValidationCollector(
    private val scope: CoroutineScope,
    private val session: PaymentSession
) : FlowCollector<com.melrivo.payment.models.AvailablePaymentMethods> {

    override suspend fun emit(value: com.melrivo.payment.models.AvailablePaymentMethods) = handleMethods(value)

    private suspend fun handleMethods(response: com.melrivo.payment.models.AvailablePaymentMethods) {
        NoOpActions.onPrimaryAction()

        // Falls back to the default method when the session's method is not among the available ones
        val isMethodMatching = response.paymentMethods?.firstOrNull { it.code == session.paymentMethodCode } != null
        if (!isMethodMatching) {
            val methods = response.paymentMethods
            // With a null or empty list, the session is left as it is, but the listener is still
            // called.
            if (!methods.isNullOrEmpty()) {
                // defaultPaymentMethod is a position in the list, not a code. For example, with
                // methods [A, B] and 1, B's code, photo and refund flag are copied.
                val defaultIndex = response.defaultPaymentMethod
                val method = methods[defaultIndex]

                session.paymentMethodCode = method.code
                session.photoUrl = method.photoUrl
                session.isRefundable = method.isRefundable

                // A method named CASH is shown with CashLabel.cashLabel() instead of its raw name.
                session.paymentMethodName = if (method.name.toString() == "CASH")
                    CashLabel.cashLabel()
                else
                    method.name.toString()
            }
        }

        // This runs whether or not the method was replaced. Nothing happens when no listener is
        // set.
        MelrivoPay.getInstance().listener?.onPaymentMethodValidated(session)
    }
}
