/*
 * Read-only view of suggested amounts, a selected index and optional selected text.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model

interface SuggestedAmountInfo {
    val amounts: List<String>?
    val selectedIndex: Int
    val selectedAmountText: String?
}
