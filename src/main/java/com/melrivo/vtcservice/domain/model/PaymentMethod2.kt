/*
 * Payment choice: UnselectedPayment, CashPayment, or EPayment carrying a name string.
 */
package com.melrivo.vtcservice.domain.model

sealed class PaymentMethod2 {
    object UnselectedPayment : PaymentMethod2()
    object CashPayment : PaymentMethod2()
    data class EPayment(val name: String) : PaymentMethod2()

}
