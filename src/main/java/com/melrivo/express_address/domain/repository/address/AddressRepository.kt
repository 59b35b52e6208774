/*
 * Declares address data access: search history read and written as whole string lists, suspending
 * Result-wrapped fetches of recent and registered Address2 lists, Location-to-text lookup, and
 * saving an address to recent.
 */
package com.melrivo.express_address.domain.repository.address

import android.content.Context
import android.location.Location
import com.melrivo.express_common.data.Address2

interface AddressRepository {
	fun getSearchHistory(): List<String>
	fun setSearchHistory(newItem: List<String>)
	suspend fun fetchRecentAddresses(): Result<List<Address2>>
	suspend fun fetchRegisteredAddresses(): Result<List<Address2>>
	suspend fun getAddressFromLocation(location: Location): String?
	fun saveToRecent(model: Address2, localContext: Context)
}
