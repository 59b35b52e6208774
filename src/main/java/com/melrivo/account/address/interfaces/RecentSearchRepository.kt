/*
 * Declares a suspend-only store for recent search keywords: save, list, delete by keyword text, or
 * clear all.
 */
package com.melrivo.account.address.interfaces

import com.melrivo.account.address.model.RecentSearchKeyword

interface RecentSearchRepository {
    suspend fun saveRecentSearch(recentSearchKeyword: RecentSearchKeyword)
    suspend fun getRecentSearches(): List<RecentSearchKeyword>
    suspend fun deleteRecentSearch(keyword: String)
    suspend fun clearRecentSearches()
}
