/*
 * A stateless recent-search repository that stores nothing: saves, deletes and clears are ignored,
 * and reads always return an empty list.
 */
package com.melrivo.client.utils

import com.melrivo.account.address.interfaces.RecentSearchRepository
import com.melrivo.account.address.model.RecentSearchKeyword

object EmptyAddressSearchHistory: RecentSearchRepository {
    override suspend fun clearRecentSearches() {}

    override suspend fun deleteRecentSearch(keyword: String) {}

    override suspend fun getRecentSearches(): List<RecentSearchKeyword> {
        return emptyList()
    }

    override suspend fun saveRecentSearch(recentSearchKeyword: RecentSearchKeyword) {}
}
