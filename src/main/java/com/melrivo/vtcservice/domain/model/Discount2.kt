/*
 * Discount is either Applied, with an amount and a localized currency, or None, whose amount is
 * fixed at 0.0f.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.domain.LocalizedString

sealed class Discount2(open val amount: Float) {
    data class Applied(override val amount: Float, val currency: LocalizedString) : Discount2(amount)
    data object None : Discount2(0.0f)
}
