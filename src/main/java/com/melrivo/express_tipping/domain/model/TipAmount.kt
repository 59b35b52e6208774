/*
 * Represents a tip that is either predefined or custom, and a custom amount may be null. Equality
 * and hashing use only the amount, so the two kinds compare equal when their amounts match.
 */
package com.melrivo.express_tipping.domain.model

sealed class TipAmount(val amount: Double?) {

    class PredefinedTipAmount(amount: Double) : TipAmount(amount)

    class CustomTipAmount(amount: Double?) : TipAmount(amount)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TipAmount) return false
        if (amount != other.amount) return false
        return true
    }

    override fun hashCode(): Int {
        return amount?.hashCode() ?: 0
    }
}
