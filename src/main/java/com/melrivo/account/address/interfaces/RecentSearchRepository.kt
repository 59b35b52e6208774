package com.melrivo.account.address.interfaces

import com.melrivo.account.address.model.RecentSearchKeyword

/**
 * Every operation suspends, so it must be called from a coroutine.
 */
interface RecentSearchRepository {
    suspend fun saveRecentSearch(keyword : String)
    suspend fun getRecentSearches(): List<RecentSearchKeyword>
    suspend fun deleteRecentSearch(recentSearchKeyword: RecentSearchKeyword)
    suspend fun clearRecentSearches()
}
