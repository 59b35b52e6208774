/*
 * Getter re-reads the payment module's cash label on each access.
 */
package com.melrivo.vtcservice.utils

import com.melrivo.payment.utils.CashLabel

val paymentValue: String
    get() = CashLabel.label()
