package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.common.utils.extensions.toWesternDigits

/** Prepends the region's international dial prefix to this value. */
private fun PhoneFormattedValue.withCountryPrefix(regionCode: RegionCode): PhoneFormattedValue {
    val countryPrefix = regionCode.getDialPrefix()
    return "$countryPrefix$value".toPhoneFormattedValue()
}

/**
 * Normalises this value into a national-format number by:
 * 1) converting its digits via [toWesternDigits],
 * 2) removing the region's national prefix from the start, and
 * 3) dropping everything up to and including the region's dial prefix.
 *
 * Returns [fallback] when the network portion of the result is longer than the region's
 * example mobile number; otherwise the result formatted by [formatNational].
 */
internal fun PhoneFormattedValue.normalizeOrFallback(
    regionCode: RegionCode,
    fallback: PhoneFormattedValue,
): PhoneFormattedValue {
    // Digits are converted first so the prefix matching below sees Western digits. The national
    // prefix is removed before the dial prefix is searched for.
    val normalizedEntity = this
        .normalizeDigits()
        .stripNationalPrefix(regionCode)
        .stripCountryPrefix(regionCode)

    // The limit is the network-portion length of the region's example mobile number. With a
    // 9-character limit, a 10-digit entry returns fallback.
    return if (!normalizedEntity.isWithinNetworkLength(regionCode)) {
        fallback
    } else {
        normalizedEntity.formatNational(regionCode)
    }
}

/**
 * Feeds the dialable characters of this value into libphonenumber's AsYouTypeFormatter for
 * the region and returns its last output. Without a formatter the last character is returned.
 */
private fun PhoneFormattedValue.formatAsYouType(regionCode: RegionCode): PhoneFormattedValue {
    // A new formatter is created on every call because AsYouTypeFormatter keeps the digits fed
    // into it. Each inputDigit returns the whole number formatted so far, so only the last result
    // is kept. Empty input yields "".
    val phoneUtil = PhoneNumberUtil.getInstance()
    val formatter = phoneUtil.getAsYouTypeFormatter(regionCode.value)
    var result = ""
    value.filter(PhoneNumberUtils::isDialable).forEach { input: Char ->
        result = formatter?.inputDigit(input) ?: input.toString()
    }
    return result.toPhoneFormattedValue()
}

/**
 * Returns this value formatted as a national number by: prepending the country's dial
 * prefix, formatting the whole international number with libphonenumber's
 * AsYouTypeFormatter, and dropping the dial prefix again so only the national part remains.
 */
private fun PhoneFormattedValue.formatNational(regionCode: RegionCode): PhoneFormattedValue {
    // The dial prefix is added so the formatter gets a complete international number.
    // stripCountryPrefix then drops it and trims the space that follows it.
    return withCountryPrefix(regionCode)
        .formatAsYouType(regionCode)
        .stripCountryPrefix(regionCode)
}

/**
 * Only the network portion is counted, so spaces and dashes do not count towards the limit.
 */
private fun PhoneFormattedValue.isWithinNetworkLength(regionCode: RegionCode): Boolean {
    return PhoneNumberUtils
        .extractNetworkPortion(value)
        .length <= regionCode.getNetworkPrefixLength()
}

/**
 * Drops everything up to and including the first occurrence of the region's dial prefix and
 * trims the rest; a value without the prefix is only trimmed.
 */
private fun PhoneFormattedValue.stripCountryPrefix(regionCode: RegionCode): PhoneFormattedValue =
    value.substringAfter(regionCode.getDialPrefix()).trim().toPhoneFormattedValue()

/** Removes the region's national prefix from the start of this value, if the region has one. */
private fun PhoneFormattedValue.stripNationalPrefix(regionCode: RegionCode): PhoneFormattedValue {
    return regionCode.getNationalPrefix().let { prefix ->
        if (prefix == null) this else removePrefix(prefix)
    }
}

/**
 * Leaves the value unchanged when it does not start with prefix.
 */
private fun PhoneFormattedValue.removePrefix(prefix: CharSequence): PhoneFormattedValue =
    value.removePrefix(prefix).toPhoneFormattedValue()

/** Returns this value with its digits converted by [toWesternDigits]. */
private fun PhoneFormattedValue.normalizeDigits(): PhoneFormattedValue =
    value.toWesternDigits().toPhoneFormattedValue()

internal fun String.toPhoneFormattedValue(): PhoneFormattedValue = PhoneFormattedValue(this)
