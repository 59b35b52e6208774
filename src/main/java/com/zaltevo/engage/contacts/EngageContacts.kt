/*
 * Creates device contacts from pushed content, and later finds, lists and removes them, all
 * through the Android contacts provider. createContact inserts a raw contact with name, phone,
 * note, organization and photo rows. It tags the contact with a GZIP-compressed, '#'-separated
 * marker stored in DATA15 of a second note row, which isEngageContent and parseContent recognise
 * so that tagged contacts can be picked out of all DATA15 rows. Before inserting, createContact
 * matches each incoming number against stored ones and moves numbers held by tagged contacts over
 * to the new contact. getEngageContacts deletes contacts whose marker expiry has passed, and most
 * lookups report failure with -1, an empty list or false after logging.
 */
package com.zaltevo.engage.contacts

import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentUris
import android.content.Context
import android.content.OperationApplicationException
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.provider.ContactsContract
import android.util.Base64
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.service.analytics.EventType.Info.ContactCreated
import com.zaltevo.engage.core.service.analytics.EventType.Info.ContactExists
import com.zaltevo.engage.core.service.analytics.EventType.Info.NoContactPermission
import com.zaltevo.engage.core.service.analytics.EventType.Error.ContactCreateFailed
import com.zaltevo.engage.core.util.PermissionUtils
import com.zaltevo.engage.core.util.PhoneNumberHelper
import com.zaltevo.engage.core.util.exception.ExceptionFormatter
import com.zaltevo.engage.core.util.log.Logger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * A class of helper methods to create and lookup Engage contacts.
 */
class EngageContacts {
    /**
     * Phone data table and its number column that findSimilarNumbers queries; hasPhoneNumberColumn
     * is a contact-level column used in the same selection.
     */
    val phoneUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    val phoneNumberColumn = ContactsContract.CommonDataKinds.Phone.NUMBER
    val hasPhoneNumberColumn = ContactsContract.Contacts.HAS_PHONE_NUMBER

    /**
     * Static helpers that need only a Context; createContact and findSimilarNumbers below are
     * instance members that call into them.
     */
    companion object {

        /**
         *  function that finds an existing engage contact in the device contacts
         */
        fun findEngageContactId(context: Context, number: String): ContactId {
            // Resolves the number to contacts with PhoneLookup, then returns the first matching
            // contact that owns a DATA15 blob which isEngageContent accepts. Returns -1 when the
            // lookup cursor is null, nothing matches, or the outer scan throws. An exception while
            // reading one contact's blobs is logged and that contact is treated as untagged, so
            // the scan moves on to the next one.
            val projection = arrayOf(ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup._ID)
            val lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            context.let {
                val cursor: Cursor? = it.contentResolver.query(lookupUri, projection, null, null, null)
                cursor?.use { cr ->
                    try {
                        val contactIdIndex = cr.getColumnIndex(ContactsContract.PhoneLookup._ID)
                        if (contactIdIndex < 0) {
                            throw Exception("Column ${ContactsContract.PhoneLookup._ID} no found")
                        }
                        while (cr.moveToNext()) {
                            val contactId = cr.getLong(contactIdIndex)

                            // All data rows of this contact that carry a DATA15 value; photo rows
                            // also store their bytes there, so each blob is tested rather than
                            // taken as a marker.
                            val cursor = it.contentResolver.query(ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DATA15), "${ContactsContract.Data.CONTACT_ID} =? AND ${ContactsContract.Data.DATA15} NOT NULL", arrayOf(contactId.toString()), null)
                            if (cursor != null) {
                                val isEngage = try {
                                    cursor.use { cc ->
                                        val data15Index = cc.getColumnIndex(ContactsContract.Data.DATA15)
                                        if (data15Index < 0) {
                                            throw Exception("Column ${ContactsContract.Data.DATA15} no found")
                                        }
                                        while (cc.moveToNext()) {
                                            val blob = cc.getBlob(data15Index)
                                            if (isEngageContent(blob)) {
                                                // Leaves only the use block with true; the cursor is
                                                // still closed before the result is checked.
                                                return@use true
                                            }
                                        }
                                        false
                                    }
                                } catch (exception: Exception) {
                                    Logger.error("Couldn't check if contact is engage contact: ${exception.message}")
                                    false
                                }
                                if (isEngage) {
                                    return contactId
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        Logger.error("Unable to check if contact exists", exception)
                        return -1
                    }
                }
            }
            return -1
        }

        /**
         * Scans every data row with a DATA15 value and keeps those whose blob parses as a marker,
         * splitting them by expiry: live ones are returned with display name and phone numbers,
         * expired ones are deleted. Photo rows and other non-marker blobs make parseContent return
         * null and are skipped by continue. A null cursor gives an empty list without deleting
         * anything.
         */
        fun getEngageContacts(context: Context): ArrayList<OrphanContactContent> {
            val orphanList = ArrayList<OrphanContactContent>()
            val orphanContactIdList = ArrayList<Long>()
            val cursor = context.contentResolver.query(ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DATA15, ContactsContract.Data.DISPLAY_NAME), ContactsContract.Data.DATA15 + " IS NOT NULL", null, null)
            if (cursor == null) {
                Logger.debug("Cursor is null, can't read BLOB")
                return orphanList
            }

            cursor.use {
                while (it.moveToNext()) {

                    val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
                    val blobIndex = it.getColumnIndex(ContactsContract.Data.DATA15)
                    val displayNameIndex = it.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)

                    // A missing column ends the whole scan with break, not just this row, so
                    // contacts collected so far are still returned and expired ones still deleted.
                    if (contactIdIndex < 0) {
                        Logger.error("Column ${ContactsContract.Data.CONTACT_ID} not found")
                        break
                    }
                    if (blobIndex < 0) {
                        Logger.error("Column ${ContactsContract.Data.DATA15} not found")
                        break
                    }
                    if (displayNameIndex < 0) {
                        Logger.error("Column ${ContactsContract.Data.DISPLAY_NAME} not found")
                        break
                    }

                    val contactId = it.getLong(contactIdIndex)
                    val blob = it.getBlob(blobIndex)
                    val displayName = it.getString(displayNameIndex)

                    if (blob != null && blob.isNotEmpty()) {
                        // Destructures the metadata and the expiry flag; a null result skips to
                        // the next row.
                        val (metadata, isContentExpired) = parseContent(blob) ?: continue
                        if (isContentExpired) {
                            orphanContactIdList.add(contactId)
                        } else {
                            var phoneNumbers = getPhoneNumbers(contactId, context)
                            orphanList.add(OrphanContactContent(ecm = metadata, displayName = displayName, aNumbers = phoneNumbers, contactId = contactId))
                        }
                    }
                }
            }

            // Deletion runs only after the cursor is closed, so rows are not removed under the
            // open scan. A contact with several expired marker rows is listed once per row; later
            // deletes find nothing and return false.
            orphanContactIdList.forEach {
                deleteContact(context, it)
            }

            return orphanList
        }

        /**
         * Decompresses the blob, splits it on '#', and maps fields 2 to 8 onto
         * EngageContentMetadata in the order createContact writes them: tid, ctid, cvid, spid,
         * exp, keep, nbf. Field 1, the package name, is not read. Returns null when field 0 is not
         * "Engage", or on any failure such as a non-GZIP blob, fewer than nine fields, or a
         * non-numeric exp or nbf. The flag is true when exp, compared as epoch milliseconds, is
         * before now: exp 5000 at now 6000 is expired. nbf is only parsed and logged.
         */
        fun parseContent(blob: ByteArray): Pair<EngageContentMetadata, Boolean>? {
            try {
                val content = GZIPInputStream(ByteArrayInputStream(blob)).bufferedReader().use { it.readText() }
                val parts = content.split("#")
                val exp = parts[6]
                val nbf = parts[8]
                val now = System.currentTimeMillis()
                Logger.trace("exp: $exp , nbf: $nbf , now: $now")
                if (parts[0] == "Engage") {
                    val metadata = EngageContentMetadata(tid = parts[2], ctid = parts[3], cvid = parts[4], spid = parts[5], exp = parts[6].toLong(), keep = parts[7] == "1", nbf = parts[8].toLong())
                    val isContentExpired = parts[6].toLong() < System.currentTimeMillis()
                    Logger.debug("isContentExpired = $isContentExpired")
                    return Pair(metadata, isContentExpired)
                }
            } catch (e: Exception) {
                return null
            }
            return null
        }

        /**
         * Builds one delete per number and applies them in a single batch. A row matches when it
         * belongs to the contact, is a mobile phone row, and its DATA1 equals the number once
         * spaces, parentheses and hyphens are removed: stored "(555) 123-4567" matches
         * "5551234567". findSimilarNumbers strips the same characters, so its output can be passed
         * in unchanged. Batch failures are only printed and nothing is returned, so callers cannot
         * tell whether rows were removed.
         */
        fun removePhoneNumbers(context: Context, contactId: Long, numbers: List<String>) {
            var ops = ArrayList<ContentProviderOperation>()
            numbers.forEach { number ->
                val selection = arrayOf(contactId.toString(), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE.toString())
                ops.add(
                    ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI).withSelection("${ContactsContract.Data.CONTACT_ID} = ? AND ${ContactsContract.Data.MIMETYPE} = ? AND replace(replace(replace(replace(${ContactsContract.Data.DATA1}, ' ', ''), '(', ''), ')', ''), '-', '') = ? AND ${ContactsContract.Data.DATA2} =? ", selection).build()
                )
            }
            try {
                context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
            } catch (e: RemoteException) {
                e.printStackTrace()
            } catch (e: OperationApplicationException) {
                e.printStackTrace()
            }
        }

        /**
         * Deletes every raw contact aggregated under contactId in one batch. Returns true only
         * when the first result reports at least one deleted row; an empty result, zero rows or
         * any exception gives false.
         */
        fun deleteContact(context: Context, contactId: Long): Boolean {
            try {
                var op = ArrayList<ContentProviderOperation>()
                op.add(
                    ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI).withSelection("${ContactsContract.Data.CONTACT_ID}=?", arrayOf(contactId.toString())).build()
                )
                val result = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, op)
                if (result.isNotEmpty()) {
                    val rowsDeleted = result[0].count!!
                    Logger.trace("$rowsDeleted Engage contact removed")
                    if (rowsDeleted > 0) {
                        return true
                    }
                }
            } catch (e: Exception) {
                Logger.error("Error occurred while deleting contact")
            }
            return false
        }

        /**
         * Reads the contact's phone rows through its data directory and returns the numbers as
         * stored, without stripping. takeIf keeps the cursor only when it has a first row and
         * closes it otherwise, so an empty result returns an empty list. With one row the cursor
         * already sits on it. With more, it is rewound to -1 so the first moveToNext lands on row
         * 0.
         */
        fun getPhoneNumbers(contactId: Long, context: Context): ArrayList<String> {
            var phoneNumbers = ArrayList<String>()
            val cursor = context.contentResolver.query(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId).let { Uri.withAppendedPath(it, ContactsContract.Contacts.Data.CONTENT_DIRECTORY) }, arrayOf(ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Phone.NUMBER), "${ContactsContract.Data.MIMETYPE}=?", arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE), null)?.takeIf { it.moveToFirst().also { moved -> if (!moved) it.close() } }
            if (cursor != null) {
                try {
                    if (cursor.count == 1) {
                        val phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        if (phoneNumberIndex < 0) {
                            Logger.error("Column ${ContactsContract.CommonDataKinds.Phone.NUMBER} no found")
                        } else {
                            phoneNumbers.add(cursor.getString(phoneNumberIndex))
                        }
                    } else if (cursor.count > 1) {
                        cursor.moveToPosition(-1)
                        val phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        if (phoneNumberIndex < 0) {
                            Logger.error("Column ${ContactsContract.CommonDataKinds.Phone.NUMBER} no found")
                        } else {
                            while (cursor.moveToNext()) {
                                phoneNumbers.add(cursor.getString(phoneNumberIndex))
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.error("getPhoneNumber: ${e.message}")
                } finally {
                    cursor.close()
                }
            }
            return phoneNumbers
        }

        /**
         *  function that verifies if the given blob is produced by Engage
         */
        fun isEngageContent(blob: ByteArray): Boolean {
            // True only when the blob gunzips and its text before the first '#' is exactly
            // "Engage"; any failure, such as a photo or other non-GZIP blob, gives false. Unlike
            // parseContent, no other fields are required, so a short marker still counts.
            try {
                val content = GZIPInputStream(ByteArrayInputStream(blob)).bufferedReader().use { it.readText() }
                val parts = content.split("#")
                val appName = parts[0]
                if (appName == "Engage") {
                    return true
                }
            } catch (e: Exception) {
                return false
            }
            return false
        }

        /**
         * Returns the _ID of the first raw contact the cursor yields for the given contact.
         * Returns -1 when there is none, the cursor is null or the column is missing; further raw
         * contacts of the same contact are not reported.
         */
        fun getRawContactId(contactId: Long, context: Context): Long {
            var rawContactID = -1L
            val rawContactsCursor: Cursor? = context.contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, arrayOf(ContactsContract.RawContacts._ID), "${ContactsContract.RawContacts.CONTACT_ID} = ?", arrayOf(contactId.toString()), null)
            rawContactsCursor?.use {
                if (it.moveToFirst()) {
                    val rawContactIdIndex = it.getColumnIndex(ContactsContract.RawContacts._ID)
                    if (rawContactIdIndex < 0) {
                        Logger.error("Column ${ContactsContract.RawContacts._ID} not found")
                        return rawContactID
                    }
                    rawContactID = it.getLong(rawContactIdIndex)
                }
            }

            return rawContactID
        }

        /**
         * Helper method to get the contact id for the new contactId created
         *
         * @param contactId for new contact
         */
        fun getContactId(contactId: ContactId, context: Context): ContactId {
            // The argument is used as a raw contact id: createContact passes the id parsed from
            // the URI of its raw-contact insert. The first data row of that raw contact gives the
            // aggregated contact id it belongs to. The result is -1 when no row exists, the cursor
            // is null or the column is missing, and that case is logged.
            val rawContactsCursor = context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(ContactsContract.Data.CONTACT_ID),
                "${ContactsContract.Data.RAW_CONTACT_ID} =?",
                arrayOf(contactId.toString()), null
            )
            val createdContactId = rawContactsCursor?.use {
                if (it.moveToFirst()) {
                    val contactIdIndex = it.getColumnIndex(ContactsContract.Data.CONTACT_ID)
                    if (contactIdIndex < 0) {
                        Logger.error("Column ${ContactsContract.Data.CONTACT_ID} not found")
                        -1L
                    } else {
                        it.getLong(contactIdIndex)
                    }
                } else {
                    -1L
                }
            } ?: -1L
            if (createdContactId == -1L) {
                Logger.error("Created contact id is -1")
            }
            return createdContactId
        }
    }

    // region Contact Creation

    /**
     * This function creates a contact from the content received.
     *
     * @param context Instance of the activity to create contact from
     * @param engageContent The content associated with the contact.
     */
    fun createContact(
        context: Context,
        engageContent: EngageContent?,
        analytics: AnalyticsTracker?
    ): Pair<ContactId, List<ContactId>> {
        // Holds ids of earlier tagged contacts left with no phone number after their numbers move
        // to the new contact. It is returned as the second element in every outcome. Work starts
        // only when the content has a contact and at least one number.
        val duplicatedContactsCreated = mutableListOf<EngageContactId>()
        if (engageContent?.contact != null && engageContent.aNumbers.isNotEmpty()) {
            // If this is a paired content push, but this app doesn't have contact permission,
            // send a metrics event.
            val applicationContext = context.applicationContext
            // Both read and write permission are required; lacking either, NoContactPermission is
            // tracked and -1 is returned before any query runs.
            val readContactPermissionNotGranted = !PermissionUtils.hasReadContactsPermission(applicationContext)
            val writeContactPermissionNotGranted = !PermissionUtils.hasWriteContactsPermission(applicationContext)
            if (readContactPermissionNotGranted || writeContactPermissionNotGranted) {
                Logger.verbose("Bundle exists but Engage does not have contact permission.")
                analytics?.track(
                    AnalyticsEvent(
                        engageContent.metadata.tid,
                        engageContent.metadata.ctid,
                        NoContactPermission()
                    )
                )
                return Pair(-1, duplicatedContactsCreated)
            }

            // We have the green light to make a contact
            val contact = engageContent.contact!!
            val contactName = contact.givenName
            val contactNote = contact.note
            val varMessage = contact.varMessage
            val imageDataBase64 = contact.imageData
            val imageDataByteArray = imageDataBase64.toByteArray()
            // The Base64 image is decoded here, outside the try below, so undecodable image data
            // makes this method throw instead of tracking ContactCreateFailed.
            val imageData = Base64.decode(imageDataByteArray, Base64.DEFAULT)

            // Operation 0 inserts the raw contact with no account and aggregation disabled, so the
            // provider does not merge it with other raw contacts. Every later insert takes
            // RAW_CONTACT_ID by back reference to this operation's result, so it must stay first
            // in the list.
            val ops = ArrayList<ContentProviderOperation>()
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withValue(
                        ContactsContract.RawContacts.AGGREGATION_MODE,
                        ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED
                    )
                    .build()
            )

            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contactName)
                    .build()
            )

            // for each contact/anumber, check to see if it exists, and if it does, and it's an engage contact, remove that anumber and record a duplicate
            // for each contact/anumber if it does not exist, I need to create it, and
            // if it does, and it's not engage contact, just remember it
            val duplicatedContactsInfo = ArrayList<Pair<Long, String>>()
            // An incoming number goes here when no stored number shares its last three characters,
            // or when none of those passes isSameNumber. A number that does match is not added
            // here. Each matching stored number is recorded with its contact only if that contact
            // is tagged, so a number held only by untagged contacts is left off the new contact.
            val nonDuplicatedAnumbers = ArrayList<String>()
            for (aNumber in engageContent.aNumbers) {
                if (aNumber == null) continue
                // Candidates only share the last three characters and come back stripped of
                // spaces, parentheses and hyphens; PhoneNumberHelper.isSameNumber then filters
                // them.
                val duplicatedAnumbersWithSimilarity = findSimilarNumbers(context, aNumber)
                if (duplicatedAnumbersWithSimilarity.isNotEmpty()) {
                    val duplicatedAnumbers = ArrayList<String>()
                    for (duplicatedAnumberWithSimilarity in duplicatedAnumbersWithSimilarity) {
                        val match = PhoneNumberHelper.isSameNumber(context, aNumber, duplicatedAnumberWithSimilarity)
                        if (match) {
                            duplicatedAnumbers.add(duplicatedAnumberWithSimilarity)
                        }
                    }
                    if (duplicatedAnumbers.isNotEmpty()) {
                        for (duplicatedAnumber in duplicatedAnumbers) {
                            Logger.info("Contact already exists for this anumber.")
                            // The stored, stripped form is looked up and later removed rather than
                            // aNumber, so the delete in removePhoneNumbers compares against
                            // exactly that text.
                            val engageContactId = findEngageContactId(context, duplicatedAnumber)
                            if (engageContactId > -1) {
                                Logger.info("And the existing contact is an Engage contact")
                                duplicatedContactsInfo.add(Pair(engageContactId, duplicatedAnumber))
                            } else {
                                Logger.debug("But it's not engage contact")
                            }
                        }
                    } else {
                        Logger.debug("No full match found in similar numbers")
                        nonDuplicatedAnumbers.add(aNumber)
                    }
                } else {
                    Logger.debug("No similar contacts found for this numberFromContentPush")
                    nonDuplicatedAnumbers.add(aNumber)
                }
            }

            // Groups the (contact id, stored number) pairs by contact so each tagged contact gets
            // one delete batch. For example, (7,"111"), (7,"222") and (9,"111") become {7:
            // ["111","222"], 9: ["111"]}, and the next loop keeps only the number lists.
            val duplicatedContactsInfoForRemove = mutableMapOf<EngageContactId, MutableList<Pair<Long, String>>>()
            for (duplication in duplicatedContactsInfo) {
                if (!duplicatedContactsInfoForRemove.containsKey(duplication.first)) {
                    duplicatedContactsInfoForRemove[duplication.first] = mutableListOf(duplication)
                } else {
                    duplicatedContactsInfoForRemove[duplication.first]?.add(duplication)
                }
            }

            val duplicatedAnumbersForRemove = mutableMapOf<EngageContactId, List<String>>()
            for (duplication in duplicatedContactsInfoForRemove) {
                duplicatedAnumbersForRemove[duplication.key] = duplication.value.map { it.second }
            }

            // For each tagged contact, the matching numbers are deleted at once in their own
            // batch, independent of the new contact's batch, and the same stored numbers are
            // queued for the new contact. HAS_PHONE_NUMBER is then read back, and a 0 means the
            // contact lost its last number, so its id joins the returned list.
            duplicatedAnumbersForRemove.forEach {
                removePhoneNumbers(context, it.key, it.value)
                nonDuplicatedAnumbers.addAll(it.value)
                // check if engage contact has other phone numbers; when that can't be read, it is assumed to have some
                val cursor = context.contentResolver.query(
                    ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.HAS_PHONE_NUMBER),
                    ContactsContract.Data.CONTACT_ID + " =?", arrayOf(it.key.toString()), null
                )
                val hasPhoneNumber = try {
                    cursor?.use { cr ->
                        if (cr.moveToFirst()) {
                            val hasPhoneNumberIndex = cr.getColumnIndex(ContactsContract.Data.HAS_PHONE_NUMBER)
                            if (hasPhoneNumberIndex < 0) {
                                throw Exception("Column ${ContactsContract.Data.HAS_PHONE_NUMBER} no found")
                            }
                            else {
                                cr.getInt(hasPhoneNumberIndex) != 0
                            }
                        }
                        else true
                    } ?: true
                } catch (exception: Exception) {
                    Logger.error("Unable to check if contact exists", exception)
                    true
                }
                if(!hasPhoneNumber){
                    duplicatedContactsCreated.add(it.key)
                }
            }

            // Each kept or moved number becomes a mobile phone row on the new raw contact, linked
            // through back reference 0.
            for (nonDuplicatedAnumber in nonDuplicatedAnumbers) {
                ops.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            nonDuplicatedAnumber
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                        )
                        .build()
                )
            }
            // Empty only when no number was kept and none was moved, so no removal has happened
            // either. The ops built so far are dropped, ContactExists is tracked, and -1 is
            // returned.
            if (nonDuplicatedAnumbers.isEmpty()) {
                Logger.info("Unable to create contact. reason: contact already exists for all anumbers in bundle")
                analytics?.track(
                    AnalyticsEvent(
                        engageContent.metadata.tid,
                        engageContent.metadata.ctid,
                        ContactExists()
                    )
                )
                return Pair(-1, duplicatedContactsCreated)
            }

            // Continue creating contact
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Note.NOTE, contactNote)
                    .build()
            )

            // After the literal "Engage", the marker lists package, tid, ctid, cvid, spid, exp,
            // keep as "1" or "0", and nbf: nine '#'-separated fields in the positions parseContent
            // reads, e.g. "Engage#pkg#t#c#v#s#5000#1#0". Values must not contain '#', since that
            // would shift every later field on parsing.
            val appPackage = context.packageName
            val metadata = engageContent.metadata
            val jsonStr = "Engage#" + appPackage + "#" + metadata.tid + "#" + metadata.ctid + "#" + metadata.cvid + "#" + metadata.spid + "#" + metadata.exp + "#" + (if (metadata.keep) "1" else "0") + "#" + metadata.nbf
            val byteArrayOutputStream = ByteArrayOutputStream()
            // use closes the writer and with it the GZIP stream, which writes the trailer; the
            // bytes are read only after that, so GZIPInputStream gets a complete stream.
            GZIPOutputStream(byteArrayOutputStream).bufferedWriter().use { it.write(jsonStr) }
            val gzipData = byteArrayOutputStream.toByteArray()

            // The marker goes in DATA15 of a second note-type row, separate from the visible note,
            // which is how the readers find it with DATA15 IS NOT NULL.
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.Data.DATA15, gzipData)
                    .build()
            )

            // Organization row carrying varMessage as the company name, typed TYPE_CUSTOM.
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Organization.COMPANY,
                        varMessage
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.Organization.TYPE,
                        ContactsContract.CommonDataKinds.Organization.TYPE_CUSTOM
                    )
                    .build()
            )

            // Photo row with the decoded image bytes. Its DATA15 is non-null too, which is why
            // readers test each DATA15 blob instead of assuming it is a marker.
            ops.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.Data.DATA15, imageData)
                    .build()
            )

            val createdContactsUri: Array<out ContentProviderResult>?
            try {
                // All queued inserts run as one batch. Result 0 belongs to the raw-contact insert,
                // so its URI yields the new raw contact id, which getContactId turns into the
                // aggregated contact id that is returned.
                createdContactsUri = context.applicationContext.contentResolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    ops
                )
                // ContactCreated is tracked as soon as the batch returns, before the id lookup; an
                // exception from that lookup still reaches the catch, which then also tracks
                // ContactCreateFailed.
                analytics?.track(
                    AnalyticsEvent(
                        engageContent.metadata.tid,
                        engageContent.metadata.ctid,
                        ContactCreated()
                    )
                )
                Logger.info("Contact created")
                val createdContactId = getContactId(ContentUris.parseId(createdContactsUri[0].uri!!), context)

                return Pair(createdContactId, duplicatedContactsCreated)
            } catch (e: Exception) {
                // Failures are logged and tracked with a formatted stack trace, then control falls
                // through to return -1.
                Logger.error("Unable to create contact", e)
                analytics?.trackError(
                    AnalyticsEvent(
                        engageContent.metadata.tid,
                        engageContent.metadata.ctid,
                        ContactCreateFailed(),
                        ExceptionFormatter.formatStackTrace(e)
                    )
                )
            }
        } else {
            Logger.verbose("EngageContent has no contact, or contact has no anumber. ignoring.")
        }
        return Pair(-1, duplicatedContactsCreated)
    }

    /**
     * Lists stored phone numbers that end in the last three characters of number, stripped of
     * spaces, parentheses and hyphens. escaped only prefixes '%', so "+15551234567" gives the
     * pattern "%567", a suffix match. number needs at least three characters: a shorter one makes
     * substring throw before the try, so the exception reaches the caller. Query errors are logged
     * and whatever was collected is returned.
     */
    fun findSimilarNumbers(context: Context, number: String): ArrayList<String> {
        val duplicatedContacts = ArrayList<String>()
        fun String.escaped(): String {
            return this.toCharArray().joinToString("", "%")
        }

        val projection = arrayOf(phoneNumberColumn)
        val cursor: Cursor? = context.contentResolver.query(
            phoneUri, projection, "$phoneNumberColumn LIKE ? AND $hasPhoneNumberColumn > 0",
            arrayOf(number.substring(number.length - 3).escaped()), null
        )
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val phoneNumberIndex = cursor.getColumnIndex(phoneNumberColumn)
                    if (phoneNumberIndex < 0) {
                        Logger.error("Column $phoneNumberColumn not found")
                    } else {
                        // Null or blank numbers are skipped; the rest are stripped with the same
                        // character set removePhoneNumbers strips from DATA1.
                        cursor.getString(phoneNumberIndex)?.let {
                            if (it.isNotBlank()) {
                                val number = it.replace("""[ ()-]""".toRegex(), "")
                                duplicatedContacts.add(number)
                            }
                        }
                    }
                } while (cursor.moveToNext())
            } else {
                Logger.debug(
                    "Similar contact not found: Was cursor null - #rows: " +
                        "${cursor == null} - ${cursor?.count}"
                )
            }
        } catch (exception: Exception) {
            Logger.error("Unable to check if contact exists", exception)
        } finally {
            cursor?.close()
        }
        return duplicatedContacts
    }

    // Endregion Contact Creation

}
