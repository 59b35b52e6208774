/*
 * Stores chosen contacts in the app's VTC storage and reads the device's phone contacts through
 * the ContentResolver. saveContact appends a mapped entity to the list under contactsStore, and
 * getContacts reads that same list back as Contacts; both run on ioDispatcher. fetchContacts
 * builds Contacts from phone rows, sorts them with ContactNameComparator and reports progress as
 * DataState values.
 */
package com.melrivo.vtcservice.data.repository

import android.content.ContentResolver
import android.provider.ContactsContract
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.mapper.ContactMapper
import com.melrivo.vtcservice.data.utils.getFirstName
import com.melrivo.vtcservice.data.utils.getLastName
import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.ExceptionFailure
import com.melrivo.vtcservice.domain.repository.ContactRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONException

internal class ContactsRepositoryImpl(
    private val contentResolver: ContentResolver,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val melrivoVTC: MelrivoVtc,
    private val contactMapper: ContactMapper
) : ContactRepository {

    /**
     * Built once by ContactsStoreInitializer on first use, so saveContact and getContacts share
     * one ListKey.
     */
    private val contactsStore by lazy(ContactsStoreInitializer)

    /**
     * Exceptions other than JSONException still reach the caller.
     */
    override suspend fun saveContact(contact: Contact): Unit = try {
        withContext(ioDispatcher) {
            melrivoVTC.vtcStorage.appendToList(contactsStore, contactMapper.toContactEntity(contact))
        }
    } catch (e: JSONException) {
        // errors while saving a contact are ignored
    }

    /**
     * The flow is cold, so storage is read again on each collection, and each collection emits one
     * list.
     */
    override fun getContacts(): Flow<List<Contact>> = flow {
        val contacts = melrivoVTC.vtcStorage.readList(contactsStore)
        emit(contacts.map { contactMapper.toContact(it) })
    }.flowOn(ioDispatcher)

    /**
     * Emits Loading, then exactly one Success or Error; any Throwable from the query or from
     * reading rows becomes Error instead of ending the flow with an exception.
     */
    override suspend fun fetchContacts(): Flow<DataState<List<Contact>>> = flow {
        emit(DataState.Loading)
        val state: DataState<List<Contact>> = try {
            val contacts = mutableListOf<Contact>()
            val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null
            )

            // A null cursor yields Success with an empty list.
            cursor?.use { cursor ->

                val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                // Builds one Contact per phone row, so a person with several numbers appears
                // several times; a null number becomes an empty string.
                while (cursor.moveToNext()) {
                    //get name
                    val name = cursor.getString(nameIndex)
                    //get phone number
                    val phoneNumber = cursor.getString(phoneNumberIndex) ?: ""
                    //get first name & last name
                    val lastName = getLastName(name)
                    val firstname = getFirstName(name)

                    //initials composed of the first character of the first name and the last character of the last name
                    val initials = buildInitials(lastName, firstname)

                    val contact = Contact(
                        firstName = lastName,
                        lastName = firstname,
                        phoneNumber = phoneNumber,
                        initialLetters = initials ?: ""
                    )
                    contacts.add(contact)
                }
            }

            //sort contacts by the last letter of the first name
            if (contacts.size > 1) {
                // sortWith is stable, so contacts with equal sort keys keep their cursor order.
                contacts.sortWith(ContactNameComparator)
            }

            DataState.Success(contacts)

        } catch (e: Throwable) {
            DataState.Error(ExceptionFailure(e))
        }
        emit(state)

    }.flowOn(ioDispatcher)

    /**
     * Uppercases the first character of firstName and the last character of lastName, e.g. ("Ann",
     * "Lee") gives "AE"; an empty lastName gives only the first character, and both empty give
     * null.
     */
    private fun buildInitials(
        firstName: String,
        lastName: String
    ): String? = if (lastName.isNotEmpty()) {
        (firstName.firstOrNull()?.toString()?.uppercase() ?: "") + lastName.last().toString()
            .uppercase()
    } else {
        firstName.firstOrNull()?.toString()?.uppercase()
    }

}
