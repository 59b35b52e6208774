/*
 * Wraps a nullable list of higher-plan offers. validate runs from init and marks a null list
 * invalid with the message Null Response, after which getHigherPlans returns an empty list and
 * logs a warning.
 */
package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG

class VHigherPlansOffers(private val higherPlans: List<Offer>?) : ValidatedData() {
    init {
        validate()
    }
    fun getHigherPlans() : List<Offer>{
        return if(isValid()){
            higherPlans.orEmpty()
        }else{
            Analytics.warning(TAG, "higherPlans is not valid returning empty")
            emptyList()
        }
    }

    override fun validate() {
        setValid(true)

        higherPlans?.let {
            // Inside let the list is non-null, so this only warns when the list is empty, and the
            // wrapper stays valid.
            if (higherPlans.isNullOrEmpty()) {
                Analytics.warning(TAG, "higherPlans is is Null Or Empty")
            }
        } ?: run {
            setValid(false)
            setMessage("Null Response")
            return
        }


    }
    fun hasNoOffers(): Boolean = higherPlans.isNullOrEmpty()
}
