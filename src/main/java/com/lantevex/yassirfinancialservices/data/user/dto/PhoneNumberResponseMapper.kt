/*
 * Builds a domain phone number from a prefix/number pair: libphonenumber parses "+prefix+number",
 * then the result is formatted as E.164 and international text and split into a country code and a
 * national number.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

fun PhoneNumberResponse.toDomain(util: PhoneNumberUtil): PhoneNumber {
    // A non-numeric prefix yields an empty default region
    val phoneNumber =
        util.parse(
            "+$prefix$number",
            prefix.toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) }.orEmpty(),
        )

    // For prefix 33 and number 612345678 this gives +33612345678, and the international form gives
    // +33 6 12 34 56 78.
    val e164 = util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
    val international =
        util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

    return PhoneNumber(
        e164,
        international,
        PhoneNumber.Parts(
            phoneNumber.countryCode.toString(),
            phoneNumber.nationalNumber.toString(),
        ),
    )
}
