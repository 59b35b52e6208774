/*
 * Resets the recipient details when the order-for-someone-else switch changes. When the switch is
 * off, it copies the signed-in user's phone data and keeps the typed name. When it is on, it takes
 * one cart summary snapshot for the phone and country codes and leaves the number empty.
 */
package com.melrivo.express_cart.ui.checkout

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.express_cart.domain.models.PhoneNumber
import com.melrivo.express_cart.ui.checkout.model.RecipientInfoState
import kotlinx.coroutines.flow.first

internal suspend fun CartCheckoutViewModel.observeOnISOrderForSomeoneElse(isForSomeoneElse: Boolean) {
    if (!isForSomeoneElse) {
        val userProfile = accountInteractor.getUserProfile()
        // Example: country code "971" becomes "+971", while "+971" is kept as it is.
        val nationalPhoneCode = if (userProfile.countryCode.startsWith("+")) {
            userProfile.countryCode
        } else {
            "+${userProfile.countryCode}"
        }
        // Region stays empty when the country code can't be parsed
        val regionCodeMapping = try { PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(userProfile.countryCode.replace("+", "").toInt())
        } catch (e: Exception) {
            ""
        }
        // With "+44", removing the plus gives 44, which the phone library maps to region "GB"; the
        // national code stays "+44".
        recipientInfoState.value = RecipientInfoState(
            recipientInfoState.value.name,
            PhoneNumber(nationalPhoneCode, userProfile.phoneNumber, regionCodeMapping),
            formatPhoneNumber(userProfile.phoneNumber))
    }else{
        // first() waits for one cart summary and then stops collecting; a null cart gives empty
        // codes.
        val currentCart = cartRepository.observeCartSummary().first()
        recipientInfoState.value = RecipientInfoState(
            phoneNumber = PhoneNumber(currentCart?.phoneCode ?: "", "", currentCart?.countryCode ?: ""))
    }
}
