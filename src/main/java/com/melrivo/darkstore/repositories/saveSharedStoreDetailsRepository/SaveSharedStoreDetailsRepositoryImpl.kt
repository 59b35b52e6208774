/*
 * Keeps one StoreDetails in a plain field: setStoreDetails replaces it, and getStoreDetails
 * returns it, or null before any set.
 */
package com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository

import com.melrivo.darkstore.interactor.models.StoreDetails

internal class SaveSharedStoreDetailsRepositoryImpl : SaveSharedStoreDetailsRepository {
    private var storeDetails: StoreDetails? = null
    /**
     * True when nothing is stored, when isOpen equals true, or when isAcceptScheduledOrder is
     * true.
     */
    override fun isStale(): Boolean {
        return with(storeDetails) {
            this == null || isOpen == true || isAcceptScheduledOrder
        }
    }

    override fun setStoreDetails(storeDetails: StoreDetails) {
        this.storeDetails = storeDetails
    }

    override fun getStoreDetails(): StoreDetails? {
        return storeDetails
    }

}
