/*
 * Holds one nullable record of suggested amounts and the selected index; each setter copies the
 * record, keeping the other field, or creates the record when it is absent.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.datasource

import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model.SuggestedAmountData
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.model.SuggestedAmountInfo

/**
 * Implémentation en mémoire pour stocker temporairement la liste des montants suggérés
 * et l'index de sélection courant.
 */
internal class SuggestedAmountListMemoryDataSource :
    SuggestedAmountListMemoryDataSourceInterface {
    /**
     * Stays null until the first setter call, so both getters return null until then.
     */
    private var selection: SuggestedAmountData? = null

    override fun getItems(): List<String>? = selection?.amounts

    override fun setItems(items: List<String>) {
        selection = selection?.copy(amounts = items) ?: SuggestedAmountData(amounts = items, selectedIndex = -1)
    }

    override fun setSelectedIndex(index: Int) {
        // Setting an index first creates a record with null amounts, so getItems stays null until
        // setItems runs.
        selection = selection?.copy(selectedIndex = index) ?: SuggestedAmountData(amounts = null, selectedIndex = index)
    }

    /**
     * Returns the whole record, not just the selected amount string.
     */
    override fun getSelectedAmount(): SuggestedAmountInfo? = selection
}
