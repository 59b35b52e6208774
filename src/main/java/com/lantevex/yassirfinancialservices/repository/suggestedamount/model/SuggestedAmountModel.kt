/*
 * Read-only view of suggested amounts, where the list may be null.
 */
package com.lantevex.yassirfinancialservices.repository.suggestedamount.model

interface SuggestedAmountModel {
    val amountList: List<Int>?
}
