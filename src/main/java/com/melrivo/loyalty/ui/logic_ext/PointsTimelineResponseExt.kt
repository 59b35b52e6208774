/*
 * Flattens a points timeline into a new list in the order today, yesterday, last month; a null
 * response or a null group adds nothing.
 */
package com.melrivo.loyalty.ui.logic_ext

import com.melrivo.loyalty.models.response.PointsTimelineResponse
import com.melrivo.loyalty.models.response.PointsTransaction

fun PointsTimelineResponse?.getAll() : List<PointsTransaction> {
    return if (this == null) emptyList()
    else ArrayList<PointsTransaction>().apply {
            addAll(today ?: emptyList())
            addAll(yesterday ?: emptyList())
            addAll(lastMonth ?: emptyList())
    }
}
