/*
 * Immutable holder of suggested amount strings, the selected index and optional selected text,
 * which defaults to null.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model

data class SuggestedAmountData(
    override val amounts: List<String>?,
    override val selectedIndex: Int,
    override val selectedAmountText: String? = null,
) : SuggestedAmountInfo
