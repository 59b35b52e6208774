/*
 * Local storage for addresses. Recent and nearby addresses go through the DAO and location names
 * through the location provider. Recent search words are kept as a JSON list of strings in private
 * shared preferences. The database and lookup calls are suspend functions, while the word list is
 * read and written synchronously.
 */
package com.melrivo.express_address.data.source.address.local

import android.content.Context
import android.location.Location
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.database.dao.StoreLocationDao
import com.melrivo.express_common.database.entities.EntityRecentAddress

class AddressLocalDS(
    private val application: Context,
    private val recentAddressDao: StoreLocationDao,
    private val locationProvider: LocationProvider
) {

    /**
     * Within this class, only the recentWords key is read or written.
     */
    private val preferences =
        application.getSharedPreferences("com.melrivo.express_address.repo.RepoImpl", Context.MODE_PRIVATE)


    suspend fun getRecentAddresses(): List<EntityRecentAddress> {
        return recentAddressDao.getAll()
    }

    suspend fun getNearbyAddresses(latitude: Float, longitude: Float): List<EntityRecentAddress> {
        return recentAddressDao.getNearby(latitude, longitude)
    }


    suspend fun resolveLocationName(location: Location): String? {
        return locationProvider.getLocationName(location)
    }

    suspend fun insertRecent(toEntity: EntityRecentAddress) {
        recentAddressDao.insert(toEntity)
    }

    suspend fun deleteRecent(id: Int) {
        recentAddressDao.deleteById(id)
    }

    fun saveRecentWords(list: List<String>) {
        val serializedWords = Gson().toJson(list)
        // apply() writes asynchronously and replaces the whole saved list each time.
        preferences.edit().putString("recentWords", serializedWords).apply()
    }

    fun loadTextSearchRecent(): List<String> {
        val serializedWords = preferences.getString("recentWords", null)
        // Returns an empty list when no words have been saved yet.
        return if (serializedWords != null) {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson<List<String>>(serializedWords, type)!!
        } else {
            emptyList()
        }
    }
}
