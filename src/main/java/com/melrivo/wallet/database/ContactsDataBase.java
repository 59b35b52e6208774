package com.melrivo.wallet.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.melrivo.wallet.dao.ContactsDao;
import com.melrivo.wallet.entities.Contact;

/**
 * The legacy wallet's contacts database (table "contact"): recent recipients and phone contacts.
 * Its generated code is written by hand in ContactsDataBase_Impl (no annotation processing here).
 */
@Database(entities = {Contact.class}, version = 1, exportSchema = false)
public abstract class ContactsDataBase extends RoomDatabase {
    public abstract ContactsDao ContactsDao();
}
