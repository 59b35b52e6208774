/*
 * Sealed root for bus events; subclasses must share this package and module.
 */
package com.melrivo.wallet.domain.payment

sealed class PaymentEvent
