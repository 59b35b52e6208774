/*
 * Serves as the Koin qualifier that picks which PaymentViewModel implementation gets built.
 */
package com.melrivo.payment.enums

enum class PaymentMode {
    EPAY,
    WALLET
}
