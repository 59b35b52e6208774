/*
 * Wraps a possibly null list of plans and checks it once when the object is built. A null list
 * marks the wrapper invalid with "Null Response". A non-empty list is replaced by a copy sorted by
 * rank. getPlansList returns that list, or an empty list with an Analytics warning when invalid.
 */
package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.Plan
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.getTAG

/** responsible for handling false values of the response of the plan list */
class VPlans(private var plansList: List<Plan>?
) : ValidatedData() {


    init {
        validate()
    }

    fun getPlansList(): List<Plan> {
        return if (isValid()) {
            plansList ?: emptyList()
        } else {
            Analytics.warning(
                getTAG(this@VPlans),
                "PlansList is not valid returning empty"
            )
            emptyList()
        }
    }

    override fun validate() {
        setValid(true)
        if (plansList == null) {
            setValid(false)
            setMessage("Null Response")
            return
        }

        when {
            // An empty list stays valid and is returned unchanged.
            plansList.isNullOrEmpty() -> {
                return
            }
            else -> {
                formatList()
                return
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun formatList() {
        try {
            // Sorts ascending by rank, so ranks 3, 1, 2 become 1, 2, 3; plans with equal rank keep
            // their order.
            plansList = plansList?.sortedBy { it.rank }
        } catch (e: Exception) {
            // If sorting throws, the unsorted list is kept and the wrapper stays valid.
            Analytics.crash(
                e,
                getTAG(this@VPlans),
                "formatList"
            )
        }
    }
}
