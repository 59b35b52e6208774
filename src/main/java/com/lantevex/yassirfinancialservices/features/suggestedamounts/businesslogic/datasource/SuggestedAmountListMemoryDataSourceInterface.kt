/*
 * Contract for storing suggested amount strings and a selected index, and for reading them back as
 * a list or as a combined record.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.datasource

import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model.SuggestedAmountInfo

interface SuggestedAmountListMemoryDataSourceInterface {
    fun getItems(): List<String>?

    fun setItems(items: List<String>)

    fun setSelectedIndex(index: Int)

    fun getSelectedAmount(): SuggestedAmountInfo?
}
