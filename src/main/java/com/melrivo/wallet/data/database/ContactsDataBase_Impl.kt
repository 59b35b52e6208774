/*
 * Implements ContactsDataBase for Room. createOpenHelper wires a RoomOpenHelper delegate at schema
 * version 1 into the configured SQLite helper factory; the delegate creates the contacts table and
 * Room's master table, and its onOpen starts the invalidation tracker on the opened database. The
 * DAO is made once per database instance and shared.
 */
package com.melrivo.wallet.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.melrivo.wallet.data.dao.ContactDao
import com.melrivo.wallet.data.dao.ContactDaoImpl

/**
 * Written by hand in the plainest form of what room-compiler generates (no annotation processing
 * in this build). Schema version 1: the `contacts` table of ContactEntity.
 */
class ContactsDataBase_Impl : ContactsDataBase() {

    /**
     * Volatile so a DAO created under the lock on one thread is seen by other threads without
     * locking.
     */
    @Volatile
    private var contactDaoInstance: ContactDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id is the primary key and all three columns are NOT NULL, so each row needs
                // every field.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 of room_master_table stores the identity hash that RoomOpenHelper checks
                // against IDENTITY_HASH when it opens an existing file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `contacts`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the tracker starts, because the tracker works on this
                // database.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Accepts any existing schema; no columns are compared.
            override fun onValidateSchema(db: SupportSQLiteDatabase) =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build()
        )
    }

    /**
     * Two empty maps mean no shadow tables and no views; only changes to contacts notify
     * observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "contacts")

    override fun clearAllTables() {
        // Deletes the rows only; the table and the master row stay in place.
        openHelper.writableDatabase.execSQL("DELETE FROM `contacts`")
    }

    override val contactsDao: ContactDao
        get() = contactDaoInstance ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null still create a
            // single ContactDaoImpl.
            contactDaoInstance ?: ContactDaoImpl(this).also { contactDaoInstance = it }
        }

    private companion object {
        const val IDENTITY_HASH = "0c7e1b5a9d3f4e2a8b6c1d0e9f8a7b6c"
    }
}
