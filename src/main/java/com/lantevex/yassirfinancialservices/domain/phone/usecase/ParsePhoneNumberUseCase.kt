/*
 * Parses a raw phone string with libphonenumber, passing the market code as the default region,
 * and returns the formatted forms and parts wrapped in a Result.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

class ParsePhoneNumberUseCase(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val getRegionCode: GetMarketCodeUseCase,
) {

    /**
     * Any exception from parsing or formatting, such as an unparseable string, becomes a failed
     * Result instead of being thrown; the number's validity is not checked here.
     */
    fun parsePhoneNumber(number: String): Result<PhoneNumber> = runCatching {
        val phoneNumber = phoneNumberUtil.parse(number, getRegionCode.getMarketCode())
        val e164 = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
        val international =
            phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        val countryCode = phoneNumber.countryCode.toString()
        val nationalNumber = phoneNumber.nationalNumber.toString()

        return@runCatching PhoneNumber(
            e164 = e164,
            international = international,
            parts = PhoneNumber.Parts(
                countryCode = countryCode,
                nationalNumber = nationalNumber,
            ),
        )
    }
}
