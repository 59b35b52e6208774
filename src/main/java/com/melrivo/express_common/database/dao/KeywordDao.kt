/*
 * Room access to the keywords table of string values, sorted ascending for list reads and for
 * LiveData observation.
 */
package com.melrivo.express_common.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface KeywordDao {

    @Query("SELECT * FROM keywords ORDER BY value ASC")
    suspend fun getKeywords(): List<String>

    /**
     * The text goes straight into LIKE, so callers supply any % or _ wildcards; when several rows
     * match, one of them is returned.
     */
    @Query("SELECT value FROM keywords WHERE value LIKE :text")
    suspend fun findKeyword(text: String?): String?

    @Query("SELECT * FROM keywords ORDER BY value ASC")
    fun observeKeywords(): LiveData<List<String>>

    @Query("SELECT COUNT(*) FROM keywords")
    suspend fun count(): Int


    @Query("INSERT OR IGNORE INTO keywords (value) VALUES (:keyword)")
    suspend fun insert(keyword: String)

    @Query("DELETE FROM keywords WHERE value = :keyword")
    suspend fun delete(keyword: String?)

    @Query("DELETE FROM keywords")
    suspend fun clear()
}
