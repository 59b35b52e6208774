/*
 * Room access to the contacts table: inserts replace any conflicting row, and reads return at most
 * the given count, ordered by id descending.
 */
package com.melrivo.wallet.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.wallet.domain.newentities.ContactEntity

@Dao
interface ContactDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: ContactEntity)
    @Query("SELECT * FROM contacts ORDER BY id DESC LIMIT :limit")
    suspend fun getRecentContacts(limit:Int):List<ContactEntity>
}
