/*
 * Reports whether a string parses, with the market code as the default region, and is a valid
 * number according to libphonenumber metadata.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase

class ValidatePhoneNumberUseCase(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val getRegionCode: GetMarketCodeUseCase,
) {
    fun isValidPhoneNumber(number: String): Boolean {
        // A parse failure maps to false instead of propagating.
        val phoneNumber = runCatching { phoneNumberUtil.parse(number, getRegionCode.getMarketCode()) }.getOrNull()
            ?: return false
        return phoneNumberUtil.isValidNumber(phoneNumber)
    }
}
