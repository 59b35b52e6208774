package com.melrivo.payment.enums

/**
 * Entries serve as Koin qualifiers choosing which BaseViewModel gets built.
 */
internal enum class PaymentMode {
    EPAY,
    WALLET
}
