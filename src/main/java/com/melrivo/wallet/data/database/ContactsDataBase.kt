/*
 * Room database whose single table holds ContactEntity rows at schema version 1, reached through
 * the contactsDao property Room implements.
 */
package com.melrivo.wallet.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melrivo.wallet.data.dao.ContactDao
import com.melrivo.wallet.domain.newentities.ContactEntity

@Database(entities = [ContactEntity::class], version = 1, exportSchema = false)
abstract class ContactsDataBase: RoomDatabase() {
    abstract val contactsDao: ContactDao
}
