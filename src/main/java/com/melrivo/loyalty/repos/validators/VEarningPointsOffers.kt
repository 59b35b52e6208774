/*
 * Wraps a list of earning-points offers with a validity flag that is set in init.
 * getEarningPointsOffers returns the list when it is valid; otherwise it logs a warning and
 * returns an empty list.
 */
package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.isNull

class VEarningPointsOffers(private val earningPointsOffers: List<Offer>) : ValidatedData() {
    init {
        validate()
    }
    fun getEarningPointsOffers() : List<Offer>{
        return if(isValid()){
            return earningPointsOffers
        }else{
            Analytics.warning(TAG, "earningPoints is not valid returning empty")
            emptyList()
        }
    }

    override fun validate() {
        setValid(true)
        if (earningPointsOffers.isNull()) {
            setValid(false)
            setMessage("Null Response")
            return
        }
    }

    /**
     * True for an empty list; validity is not checked.
     */
    fun hasNoOffers(): Boolean = earningPointsOffers.isNullOrEmpty()
}
