package com.melrivo.wallet.utils

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * A new PhoneNumberUtil is created on every call. A NumberParseException is logged and yields
 * false; other exceptions propagate.
 */
fun isValidPhoneNumber(phoneNumber: String, countryCode: String, context: Context): Boolean {
    val phoneUtil = PhoneNumberUtil.createInstance(context)
    return try {
        val phoneNumberProto = phoneUtil.X(phoneNumber, countryCode)
        phoneUtil.J(phoneNumberProto)
    } catch (e: NumberParseException) {
        timber.log.Timber.Forest.c("NumberParseException was thrown: $e")
        false
    }
}
