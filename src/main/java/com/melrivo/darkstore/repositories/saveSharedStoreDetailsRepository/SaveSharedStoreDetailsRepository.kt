/*
 * Contract for keeping one shared StoreDetails, reading it back, possibly null, and checking
 * whether it is stale.
 */
package com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository

import com.melrivo.darkstore.interactor.models.StoreDetails

interface SaveSharedStoreDetailsRepository {
    fun isStale(): Boolean
    fun setStoreDetails(storeDetails: StoreDetails)
    fun getStoreDetails(): StoreDetails?
}
