package com.melrivo.express_store_explore.domain

import com.melrivo.express_store_explore.domain.models.FilterOption

/**
 * Ascending by FilterOption order; passing anything that is not a FilterOption fails the cast.
 */
internal class ModuleSortComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as FilterOption).order, (b as FilterOption).order)
}
