/*
 * Keeps a short, de-duplicated history of search keywords in KeywordDao, with suspending writes
 * and a LiveData list for observers.
 */
package com.melrivo.express_common.repo

import androidx.lifecycle.LiveData
import com.melrivo.express_common.database.dao.KeywordDao

class RecentSearchRepo(val recentSearchDao: KeywordDao) {

    suspend fun addRecentSearch(keyword: String) {
        // Blank keywords return early, leaving the stored history unchanged.
        if (keyword.isBlank()) return
        // An existing entry is re-added; otherwise the history is capped at 10 entries.
        if (recentSearchDao.findKeyword(keyword) != null) {
            recentSearchDao.delete(keyword)
        } else if (recentSearchDao.count() >= 10) {
            // Drops the last entry of getKeywords, so adding an eleventh distinct keyword still
            // leaves 10 stored.
            recentSearchDao.delete(recentSearchDao.getKeywords().last())
        }
        recentSearchDao.insert(keyword)
    }

    suspend fun clearRecentSearches() {
        recentSearchDao.clear()
    }

    suspend fun removeRecentSearch(keyword: String) {
        recentSearchDao.delete(keyword)
    }

    fun observeRecentSearches(): LiveData<List<String>> = recentSearchDao.observeKeywords()


}
