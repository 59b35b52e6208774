/*
 * Supplies contacts from two sources: the device address book, read through the ContentResolver
 * phone table, and a Room table of saved contacts. Device contacts get a fresh random id on every
 * read, so the same entry has different ids across calls. Saving a contact stores its id, name and
 * number, and recent contacts are read back ten at a time. Search merges caller-supplied lists.
 * All work runs on the IO dispatcher.
 */
package com.melrivo.wallet.data.repository_imp

import android.content.ContentResolver
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.provider.ContactsContract
import com.melrivo.wallet.data.dao.ContactDao
import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.newentities.ContactEntity
import com.melrivo.wallet.domain.repository.ContactRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ContactRepositoryImpl(
    private val contentResolver: ContentResolver,
    private val contactDao: ContactDao
) : ContactRepository {
    companion object{
        private const val RECENT_CONTACTS_LIMIT =10
    }

    private fun com.melrivo.wallet.domain.newentities.ContactEntity.toContact(): NewContact {
        return NewContact(
            id = id,
            name = name,
            phoneNumber = phoneNumber
        )
    }

    override suspend
     fun getAllContacts(): List<NewContact> = withContext(Dispatchers.IO) {
        val contacts = mutableListOf<NewContact>()
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        // use closes the cursor after reading, and a null cursor from the query skips the loop,
        // giving an empty list.
        cursor?.use {
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameIndex)
                val phoneNumber = cursor.getString(phoneIndex)
                val id = UUID.randomUUID().toString()
                contacts.add(NewContact(id, name, phoneNumber))
            }
        }
        contacts
    }

    override suspend
     fun getRecentContacts(): List<NewContact> = withContext(Dispatchers.IO){
        contactDao.getRecentContacts(RECENT_CONTACTS_LIMIT).map { contactEntity ->
            contactEntity.toContact()
        }
    }

    override suspend fun saveContact(contact: NewContact)= withContext(Dispatchers.IO) {
        val contactEntity = ContactEntity(
            id = contact.id,
            name = contact.name,
            phoneNumber = contact.phoneNumber
        )
        try {
            contactDao.insertContact(contactEntity)
        }catch (e:SQLiteConstraintException){
            Timber.tag(ContactRepositoryImpl::class.java.simpleName)
                .d(e)
        }
    }

    // Matches from recent contacts come first, followed by matches from all contacts.
    override suspend fun searchContacts(
        query: String,
        recentContacts: List<NewContact>,
        allContacts: List<NewContact>
    ): List<NewContact> = withContext(Dispatchers.IO) {
        (recentContacts.filter {
            // Matching is a case-insensitive substring test on name or number. A contact present
            // in both lists appears twice, and an empty query matches every contact.
            it.name.contains(query, true) || it.phoneNumber.contains(
                query,
                true
            )
        } + allContacts.filter {
            it.name.contains(query, true) || it.phoneNumber.contains(
                query,
                true
            )
        })
    }

}
