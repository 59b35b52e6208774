/*
 * Queries the contacts provider for mobile-type phone rows, reading only the display name and
 * normalized number, and turns each row into a Contact whose PhoneNumber is built with
 * libphonenumber. readContacts walks the cursor and drops any row that lacks either column or
 * whose number fails to parse. toPhoneNumber parses with no default region, so it depends on the
 * stored number already carrying its country code.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney.datasource

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact

/**
 * Reads the device's mobile contacts and turns each into a Contact carrying a parsed phone
 * number.
 */
class ContactDataSource(
    private val contentResolver: ContentResolver,
    private val phoneNumberUtil: PhoneNumberUtil
) {

    /**
     * getColumnValue finds these columns by name, so a column missing from this list reads as null
     * and every row would be skipped.
     */
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY,
        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
    )

    // Only mobile numbers are read.
    private val selection = "${ContactsContract.CommonDataKinds.Phone.TYPE} = " +
            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE


    fun readContacts(): List<Contact> {
        val contacts = mutableListOf<Contact>()

        // A null cursor skips the loop and yields an empty list; use closes the cursor even if an
        // exception escapes the loop.
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            null,
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val name = cursor.getColumnValue(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY)
                val number = cursor.getColumnValue(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                // A row with a null name or a null normalized number is dropped without attempting
                // a parse.
                if (name == null || number == null) continue

                // Any exception from parsing or from building the Contact is swallowed here, so
                // one bad number does not abort the whole read.
                runCatching {
                    val phoneNumber = number.toPhoneNumber()
                    val contact = Contact(name, phoneNumber)
                    contacts.add(contact)
                }
                // Numbers that fail to parse are skipped.
            }

        }

        // A read-only copy is returned, so callers cannot change the working list.
        return contacts.toList()
    }


    /**
     * Returns null rather than letting getString fail when the cursor lacks the column (index -1).
     */
    private fun Cursor.getColumnValue(columnName: String): String? {
        val columnIndex = getColumnIndex(columnName)
        return if (columnIndex != -1) {
            getString(columnIndex)
        } else null
    }


    /**
     * With a null region, parse throws unless the string starts with "+"; readContacts catches
     * that. For example, "+213555123456" gives countryCode "213" and nationalNumber "555123456".
     */
    fun String.toPhoneNumber(): PhoneNumber {
        val utilPhoneNumber = phoneNumberUtil.parse(this, null)

        val e164Format = phoneNumberUtil
            .format(utilPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)

        val interFormat = phoneNumberUtil
            .format(utilPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

        val parts = PhoneNumber.Parts(
            countryCode = utilPhoneNumber.countryCode.toString(),
            nationalNumber = utilPhoneNumber.nationalNumber.toString()
        )

        return PhoneNumber(
            e164 = e164Format,
            international = interFormat,
            parts = parts
        )
    }

}
