/*
 * Wraps the all-offers response so callers can read promoted offers, rank-sorted regular
 * categories or one flat list of every offer without handling null. validate runs from init and
 * decides validity once: only a null response is invalid, and when either list has content it also
 * sorts regular into sortedRegular. When the data is invalid or empty, the getters log a warning
 * and return empty lists.
 */
package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.AllOffersResults
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.models.response.RegularCategory
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.TAG

class VAllOffersResult(private val offersResults : AllOffersResults?) : ValidatedData() {
  /**
   * This is declared before init so its null initializer runs first; placed after init, it would
   * wipe the sorted list that validate has just built.
   */
  private var sortedRegular : List<RegularCategory>? = null
  init {
    validate()
  }
  val promoted : List<Offer>
    get(){
        return try {
            if(isValid() && !offersResults?.promoted.isNullOrEmpty()){
                offersResults?.promoted.orEmpty()
            }else{
                Analytics.warning(TAG, "promoted is not valid or null/empty returning empty")
                emptyList()
            }
        }catch (e : Exception){
            Analytics.crash(e, TAG,"getPromoted")
            emptyList()
        }

    }

  private fun formatList(){
    try {
      // Sorts ascending by rank, so ranks 3, 1, 2 become 1, 2, 3.
      sortedRegular = offersResults?.regular?.sortedBy { it.rank }
    }catch (e : Exception){
      Analytics.crash(e, TAG,"getRegular")
    }
  }
  val regular : List<RegularCategory>
    get(){
      return try{
          if(this.isValid() && !offersResults?.regular.isNullOrEmpty()){
            (sortedRegular ?: offersResults?.regular).orEmpty()
          }else{
            Analytics.warning(TAG, "regular is not valid or null/empty returning empty")
            emptyList()
          }
      }catch (e : Exception){
        Analytics.crash(e, TAG,"getRegular")
        emptyList()
      }

    }

  fun getAllOffersFromAllCats() : List<Offer>{
    val list = mutableListOf<Offer>()
    try {
      promoted.forEach {offer->
        list.add(offer)
      }
      // Promoted offers come first, then each category's offers in rank order; if anything throws,
      // the offers gathered so far are still returned.
      regular.forEach { category ->
        category.offers?.forEach { offer ->
          list.add(offer)
        }
      }
    }catch (e : Exception){
      Analytics.crash(e, TAG,"getAllOffers")
    }
    return  list
  }


  override fun validate() {
    setValid(true)
    offersResults?.let {
      if(it.promoted.isNullOrEmpty().not() || it.regular.isNullOrEmpty().not()){
        formatList()
      }
    } ?: run {
      setValid(false)
      setMessage("Null Response")
      return
    }
  }

  fun hasNoOffers(): Boolean {
    if(!offersResults?.promoted.isNullOrEmpty() || !offersResults?.regular.isNullOrEmpty()){
      return false
    }
    return true
  }

}
