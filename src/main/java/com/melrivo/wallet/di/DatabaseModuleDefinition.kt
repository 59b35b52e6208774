/*
 * Registers the Room contacts database and its DAO as Koin singletons. The DAO definition looks up
 * the database from the same container, so every DAO handed out comes from one shared database
 * instance.
 */
package com.melrivo.wallet.di

import androidx.room.Room
import com.melrivo.wallet.data.dao.ContactDao
import com.melrivo.wallet.data.database.ContactsDataBase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

object DatabaseModuleDefinition: Function1<Module, Unit> {
    override fun invoke(m: Module) {
        m.run {
            // When the schema version changes and no migration exists, contacts.db is dropped and
            // rebuilt, and stored rows are lost.
            single<ContactsDataBase> {
                Room.databaseBuilder(
                    androidContext(),
                    ContactsDataBase::class.java,
                    "contacts.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }

            single<ContactDao> {
                val database = get<ContactsDataBase>()
                database.contactsDao
            }
        }
    }
}
