/*
 * Room access to the phones table of string values, laid out like KeywordDao: sorted reads,
 * LiveData observation, LIKE search, insert and deletes.
 */
package com.melrivo.express_common.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface PhoneDao {

    @Query("SELECT * FROM phones ORDER BY value ASC")
    suspend fun getPhones(): List<String>

    @Query("SELECT value FROM phones WHERE value LIKE :text")
    suspend fun findPhone(text: String?): String?

    @Query("SELECT * FROM phones ORDER BY value ASC")
    fun observePhones(): LiveData<List<String>>

    @Query("SELECT COUNT(*) FROM phones")
    suspend fun count(): Int


    /**
     * OR IGNORE turns a constraint violation, such as a duplicate key, into a silent no-op instead
     * of an error.
     */
    @Query("INSERT OR IGNORE INTO phones (value) VALUES (:phone)")
    suspend fun insert(phone: String)

    @Query("DELETE FROM phones WHERE value = :phone")
    suspend fun delete(phone: String?)

    @Query("DELETE FROM phones")
    suspend fun clear()
}
