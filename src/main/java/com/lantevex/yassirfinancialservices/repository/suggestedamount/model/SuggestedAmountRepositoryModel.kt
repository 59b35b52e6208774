/*
 * Concrete suggested-amount model whose equality and hash depend only on its list.
 */
package com.lantevex.yassirfinancialservices.repository.suggestedamount.model

class SuggestedAmountRepositoryModel(
    override val amountList: List<Int>?,
) : SuggestedAmountModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestedAmountRepositoryModel) return false

        // Lists compare element by element, and null equals only null.
        if (amountList != other.amountList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps the hash consistent with equals.
        return amountList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SuggestedAmountRepositoryModel(amountList=$amountList)"
    }
}
