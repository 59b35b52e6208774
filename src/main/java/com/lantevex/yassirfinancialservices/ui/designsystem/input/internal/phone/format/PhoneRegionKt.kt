package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** The numeric country calling code for this region. */
private fun RegionCode.getCountryCode(): Int {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // libphonenumber returns 0 for an unknown region, which makes the dial prefix "+0".
    return phoneUtil.getCountryCodeForRegion(value)
}

/** The international dial prefix for this region: `+` followed by the country code. */
internal fun RegionCode.getDialPrefix(): String = "+${getCountryCode()}"

/** The national dialling prefix of this region, or null if it has none. */
internal fun RegionCode.getNationalPrefix(): String? {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // Passing false keeps any non-digit symbols in the prefix. The result is null when the region
    // has no national prefix.
    return phoneUtil.getNddPrefixForRegion(value, false)
}

/**
 * An example mobile number for this region, used as a reference for the rest of this
 * file.
 */
private fun RegionCode.getExampleMobileNumber(): Phonenumber.PhoneNumber {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return phoneUtil.getExampleNumberForType(value, PhoneNumberUtil.PhoneNumberType.MOBILE)
}

/**
 * [getExampleMobileNumber] in international format, with everything up to and including the
 * dial prefix dropped and the rest trimmed.
 */
internal fun RegionCode.getCodeFromExample(): String =
    PhoneNumberUtil.getInstance().format(
        getExampleMobileNumber(),
        PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
    ).substringAfter(getDialPrefix())
        .trim()

/**
 * The length of the network portion of [getCodeFromExample], used as the maximum length of a
 * national number for this region.
 */
internal fun RegionCode.getNetworkPrefixLength(): Int {
    // Recomputed on every call. Spaces from the international format are not counted, so "6 12 34
    // 56 78" gives 9.
    return PhoneNumberUtils.extractNetworkPortion(getCodeFromExample()).length
}

internal fun String.toRegionCode() = RegionCode(value = this)
