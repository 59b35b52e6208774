package com.melrivo.express_store_explore.domain

import com.melrivo.express_store_explore.domain.models.CategoryModel

/**
 * T must be CategoryModel or the cast throws; sorts ascending by order.
 */
internal class ItemPriorityComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as CategoryModel).order, (b as CategoryModel).order)
}
