/*
 * Declares the Room operations on the contact table: single and bulk inserts, deletes of all rows
 * or by type, and lookups by id, by type, by phone fragment and by name fragment. ContactsDao_Impl
 * carries them out.
 */
package com.melrivo.wallet.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melrivo.wallet.entities.Contact;

import java.util.List;

@Dao
public interface ContactsDao {

    /**
     * A conflicting contact is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public void addContacts(Contact Contacts);

    /**
     * A conflict fails the call and throws, so none of the list is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void addAllContacts(List<Contact> Contacts);

    @Query("DELETE  FROM Contact")
    public void deleteAllContacts();

    @Query("DELETE  FROM contact where type=:typecontact")
    public void deleteallbytype(String typecontact);



    @Query("SELECT * FROM contact")
    public List<Contact> getAllContacts();

    @Query("SELECT *  FROM contact where id=:id")
    public  Contact getSPECContacts(int id);

    /**
     * Returns one row per fullname, carrying that name's smallest id, with the ten highest of
     * those ids coming first.
     */
    @Query("SELECT MIN(id) AS id, fullname ,phone,type  FROM contact " +
            " where type=:typecontact GROUP BY fullname ORDER BY id " +
            "DESC LIMIT 10 ")
    public List<Contact> getContactByTypes(String typecontact);


    /**
     * Matches the key anywhere in the phone and returns one row, or null.
     */
    @Query("SELECT * FROM contact  WHERE phone LIKE '%' || :key  || '%'")
    public Contact getContactByPhone(String key);

    @Query("SELECT * FROM contact  WHERE fullname LIKE '%' || :key  || '%'")
    public List<Contact> getContactsByname(String key);



}
