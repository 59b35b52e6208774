/*
 * Implements ContactsDataBase for Room. createOpenHelper hands a RoomOpenHelper delegate at schema
 * version 1 to the configured SQLite helper factory; the delegate creates the contact table and
 * Room's master table on first open, and onOpen starts the invalidation tracker on the opened
 * database. ContactsDao() creates one ContactsDao_Impl per database instance and returns it on
 * every later call.
 */
package com.melrivo.wallet.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrivo.wallet.dao.ContactsDao;
import com.melrivo.wallet.dao.ContactsDao_Impl;

import java.util.HashMap;

/**
 * Written by hand in the plainest form of what room-compiler generates (no annotation processing
 * in this build). Schema version 1: the `contact` table of Contact, as ContactsDao_Impl reads and
 * writes it.
 */
public final class ContactsDataBase_Impl extends ContactsDataBase {
    private static final String IDENTITY_HASH = "5d2f0c8e7b4a4c1e9a3b6d8f0e1c2a47";

    /**
     * Volatile so the DAO that one thread creates under the lock is visible to others on the
     * unlocked first check.
     */
    private volatile ContactsDao contactsDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; the four text
                // columns may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullname` TEXT, `phone` TEXT, `type` TEXT, `numbers` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the identity hash that RoomOpenHelper compares
                // with the expected one on later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops only the contact table; the master table is kept.
                db.execSQL("DROP TABLE IF EXISTS `contact`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database reference is stored before the tracker is set up, because the
                // tracker runs its queries on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports the schema as valid without reading the table's columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name).callback(openHelper).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views; only writes to contact invalidate observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "contact");
    }

    @Override
    public void clearAllTables() {
        // Removes all rows but keeps the table, so later inserts need no create step.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `contact`");
    }

    @Override
    public ContactsDao ContactsDao() {
        // The first check avoids taking the lock once the DAO exists; the second, inside the lock,
        // keeps two threads that both saw null from creating two DAOs.
        if (contactsDao == null) {
            synchronized (this) {
                if (contactsDao == null) contactsDao = new ContactsDao_Impl(this);
            }
        }
        return contactsDao;
    }
}
