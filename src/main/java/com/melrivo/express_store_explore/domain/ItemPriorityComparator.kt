package com.melrivo.express_store_explore.domain

import com.melrivo.express_store_explore.domain.models.Category

/**
 * T must be Category or the cast throws; sorts ascending by order.
 */
internal class ItemPriorityComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as Category).order, (b as Category).order)
}
