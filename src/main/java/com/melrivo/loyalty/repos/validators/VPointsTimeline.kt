/*
 * Turns a points timeline response into display rows for the today, yesterday and last-month
 * sections, filtered by category. Validation runs from the constructor: it marks the object
 * invalid on a null response and otherwise collects the set of categories found across all
 * transactions. The timeline getters then pass each date section to one shared converter. For each
 * non-empty section, that converter returns a header row followed by that section's items, and it
 * returns nothing at all while the object is invalid.
 */
package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.PointsTimelineResponse
import com.melrivo.loyalty.models.response.PointsTransaction
import com.melrivo.loyalty.ui.logic_ext.getAll
import com.melrivo.loyalty.ui.models.PointHistoryItem
import com.melrivo.loyalty.ui.models.PointsTransactionDateZone
import com.melrivo.loyalty.ui.models.UIPointsTransactionCategory

class VPointsTimeline  (private val response : PointsTimelineResponse?) : ValidatedData(){

    /**
     * Filled only by validate, so it holds every category whose id is not null or blank.
     * Duplicates collapse according to the category type's own equality.
     */
    var categories : MutableSet<UIPointsTransactionCategory> = mutableSetOf()
        private set


    /**
     * This must stay below the categories initializer, because property initializers and init
     * blocks run in source order and validate writes into that set.
     */
    init {
        validate()
    }

    override fun validate() {
        isValid = true
        if (response == null) {
            isValid = false
            message = "Null Response"
            return
        }

        // Generate the categories set
         response.getAll().forEach { transaction ->
            if (transaction != null) {
                // The date zone is set to Unknown because only the category is read here.
                categories.add(PointHistoryItem(transaction, PointsTransactionDateZone.Unknown).getUICategory())
            }
        }

        // Keep only the categories that have a non-blank id
        categories = categories.filter { it.id.isNullOrBlank().not() }.toMutableSet()
    }

    /**
     * In the "all" branch the header comes from the first non-null item, and null items are
     * dropped. Any other category is matched case-insensitively against each item's category id.
     */
    private fun filterConvertTimeline(list: List<PointsTransaction?>, category : String = "all", dateZone : PointsTransactionDateZone) : List<PointHistoryItem>{
        // An empty zone yields no header either.
        if (!isValid || list.isEmpty()) return listOf()

        return if (category.equals("all")) {
            val res = mutableListOf<PointHistoryItem>()
            // The header is built from the first non-null element, and is skipped when every
            // element is null.
            list.firstOrNull { it != null }?.let { res.add(PointHistoryItem(it,dateZone).convertToHeader(dateZone)) } // Convert first Element to a Timeline Header
            res.addAll(list.map { if (it != null)  PointHistoryItem(it,dateZone) else null}.filterNotNull()) // Add all items
            res
        }else{
            val filteredList =  list
                .filterNotNull()
                .map { PointHistoryItem(it,dateZone) }
                .filter { it.getUICategory().id.lowercase() == category.lowercase() }
                .toMutableList()
            if (filteredList.isNotEmpty()) {
                // The header comes from the first non-null item of the whole section, not from the
                // first match. For example, with category "food" and [null, A(travel), B(food)],
                // the result is [header(A), B].
                filteredList.add(0,PointHistoryItem(list.filterNotNull().first(),dateZone).convertToHeader(dateZone)) // add a header built from the first non-null item of the list
            }
            filteredList
        }
    }


    fun getTodayTimeline(category : String = "all") : List<PointHistoryItem>{
        // A missing section or a null response both give an empty list.
        return response?.today?.let { filterConvertTimeline(it,category,PointsTransactionDateZone.today) } ?: listOf()
    }

    fun getYesterdayTimeline(category: String = "all") : List<PointHistoryItem>{
        return response?.yesterday?.let { filterConvertTimeline(it,category,PointsTransactionDateZone.yesterday) } ?: listOf()
    }

    fun getLastMonthTimeline(category: String = "all") : List<PointHistoryItem>{
        return response?.lastMonth?.let { filterConvertTimeline(it,category,PointsTransactionDateZone.lastMonth) } ?: listOf()
    }

    /**
     * Sections are joined in the order today, yesterday, last month, and each non-empty one brings
     * its own header.
     */
    fun getAllTimeline(category: String = "all"): List<PointHistoryItem>{
        val result = mutableListOf<PointHistoryItem>();

        result.addAll(getTodayTimeline(category))
        result.addAll(getYesterdayTimeline(category))
        result.addAll(getLastMonthTimeline(category))

        return result
    }

    fun equals(other: VPointsTimeline): Boolean {
        // The comparison uses the flattened transaction lists, so two timelines count as equal
        // when they hold the same transactions in the same order.
        return response.getAll() == other.response.getAll()
    }
}
