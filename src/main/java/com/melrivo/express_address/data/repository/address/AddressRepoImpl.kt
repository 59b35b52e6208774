/*
 * Serves saved, recent and searched addresses by pairing a remote source for saved locations with
 * a local store for recent entries, search words and location names. Saved locations are requested
 * for the account's current country code and mapped by their status field. Recent ones come back
 * newest first through DescendingComparator. saveToRecent writes in the background on
 * externalScope: it first removes entries near the same position, then removes the oldest once
 * five or more remain, and finally inserts the new entry.
 */
package com.melrivo.express_address.data.repository.address

import android.content.Context
import android.location.Location
import com.melrivo.express_address.data.source.address.local.AddressLocalDS
import com.melrivo.express_address.data.source.address.remote.AddressRemoteDS
import com.melrivo.express_address.data.source.address.remote.models.SavedLocationRequest
import com.melrivo.express_address.data.source.address.remote.models.toSavedLocation
import com.melrivo.express_address.domain.repository.address.AddressRepository
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.interactor.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressRepoImpl(
    private val externalScope: CoroutineScope,
    private val account: AppRepository,
    private val addressAddressRemoteDS: AddressRemoteDS,
    private val addressAddressLocalDS: AddressLocalDS,
) : AddressRepository {

    override suspend fun fetchRegisteredAddresses(): Result<List<Address2>> {
        val request = SavedLocationRequest(account.getCurrentCountryCode())
        // mapCatching turns the throw for an unknown status into a failed Result instead of
        // letting it escape.
        return addressAddressRemoteDS.getSavedLocations(request).mapCatching {
            // Status "1" maps each list item, and a null list gives an empty result. Status "0"
            // gives an empty list, and any other status fails.
            when (it.status) {
                "1" -> mutableListOf<Address2>().apply {
                    it.list?.forEach {
                        add(it.toSavedLocation())
                    }
                }

                "0" -> listOf()
                else -> throw Throwable()
            }
        }
    }

    override fun getSearchHistory() = addressAddressLocalDS.loadTextSearchRecent()

    override fun setSearchHistory(list: List<String>) = addressAddressLocalDS.saveRecentWords(list)

    override suspend fun fetchRecentAddresses(): Result<List<Address2>> {
        return Result.success(
            addressAddressLocalDS.getRecentAddresses()
                .sortedWith(DescendingComparator())
                .map { it.toAddress2() }
        )
    }

    override suspend fun getAddressFromLocation(location: Location) =
        addressAddressLocalDS.resolveLocationName(location)

    override fun saveToRecent(address: Address2, context: Context) {
        // Error-typed addresses are never stored.
        if (address.type != Address2.AddressType.ERROR) {
            // Returns at once; the deletes and the insert run later on externalScope, so callers
            // cannot await them.
            externalScope.launch {

                // Drop stored entries at the same position before saving the new one.
                val sameAddresses =
                    addressAddressLocalDS.getNearbyAddresses(address.lat.toFloat(), address.lng.toFloat())

                if (sameAddresses.isNotEmpty()) {
                    sameAddresses.forEach { recentAddress ->
                        addressAddressLocalDS.deleteRecent(recentAddress.id)
                    }
                }

                // Keep at most five recent entries by removing the oldest one.
                val recent = addressAddressLocalDS.getRecentAddresses()
                if (recent.size >= 5) {
                    // Treats the smallest id as the oldest entry: with ids 3 to 7 stored, 3 is
                    // deleted before the insert.
                    addressAddressLocalDS.deleteRecent(recent.minOf { it.id })
                }

                addressAddressLocalDS.insertRecent(address.toRecentAddress())
            }
        }
    }
}
