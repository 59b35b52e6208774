package com.melrivo.darkstore.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.darkstore.database.entities.EntityRecentSearchKeyword

@Dao
interface RecentSearchDao {
    /**
     * Higher ids are inserted later, so this returns the latest limit keywords.
     */
    @Query("SELECT * FROM recent_search_keywords ORDER BY id DESC LIMIT :limit")
    suspend fun getRecentSearches(limit: Int): List<EntityRecentSearchKeyword>

    /**
     * REPLACE conflicts only on the primary key. An entity with id 0 gets a new id, so the same
     * keyword can be stored more than once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentSearch(keyword: EntityRecentSearchKeyword)

    /**
     * Deletes every row with this keyword, including duplicates.
     */
    @Query("DELETE FROM recent_search_keywords WHERE keyword = :keyword")
    suspend fun deleteRecentSearch(keyword: String)

    /**
     * Keeps the limit newest rows. With ids 1 to 8 and limit 5, ids 1, 2 and 3 are deleted.
     */
    @Query(
        "DELETE FROM recent_search_keywords WHERE id NOT IN (SELECT id FROM recent_search_keywords ORDER BY id DESC LIMIT :limit)",
    )
    suspend fun trimRecentSearches(limit: Int)

    @Query(
        "SELECT * FROM recent_search_keywords",
    )
    suspend fun getAllRecentSearches() : List<EntityRecentSearchKeyword>

    @Query(
        "DELETE FROM recent_search_keywords",
    )
    suspend fun clearRecentSearches()
}
