/*
 * Validates a phone number with libphonenumber, and input that cannot be parsed is logged and
 * treated as invalid.
 */
package com.melrivo.wallet.utils

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

fun isValidPhoneNumber(phoneNumber: String, countryCode: String, context: Context): Boolean {
    val phoneUtil = PhoneNumberUtil.createInstance(context)
    return try {
        // countryCode serves as the region for numbers written without a leading plus.
        val phoneNumberProto = phoneUtil.parse(phoneNumber, countryCode)
        phoneUtil.isValidNumber(phoneNumberProto)
    } catch (e: NumberParseException) {
        timber.log.Timber.Forest.e("NumberParseException was thrown: $e")
        false
    }
}
