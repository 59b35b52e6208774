package com.melrivo.express_store_explore.domain

import com.melrivo.express_store_explore.domain.models.SectionModel

/**
 * T must be SectionModel or the cast throws; sorts ascending by order.
 */
internal class SectionOrderComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as SectionModel).order, (b as SectionModel).order)
}
