package com.melrivo.express_store_explore.domain

import com.melrivo.express_store_explore.domain.models.SectionDetailsModel

/**
 * T must be SectionDetailsModel or the cast throws; sorts ascending by order.
 */
internal class SectionOrderComparator<T>: Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as SectionDetailsModel).order, (b as SectionDetailsModel).order)
}
