/*
 * Drives the sign-up screen. On creation it looks for a phone number, first in the saved state and
 * otherwise in a cached value, stores it back in the saved state and publishes a formatted copy.
 * signup later reads that stored number and calls the sign-up use case. Two loading flags and the
 * Compose screen state report progress and errors. The saved-state keys link init, saveCachedPhone
 * and signup.
 */
package com.melrivo.express_account.ui.signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.melrivo.express_account.domain.entity.param.AccountSignUpParam
import com.melrivo.express_account.domain.usecase.AccountSignUpUseCase
import com.melrivo.express_account.domain.usecase.GetCurrencyInfoUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SignUpScreenViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val accountSignUpUseCase: AccountSignUpUseCase,
    private val accountUserCachedPhoneUseCase: GetCurrencyInfoUseCase
) : ViewModel() {

    /**
     * Read once when the object is built; later writes to the handle do not change these fields.
     */
    private val countryCode: String? = savedStateHandle.get<String?>("auth_country_code")
    private val phoneNumber: String? = savedStateHandle.get<String?>("auth_phone_number")

    /**
     * Becomes true only after a sign-up succeeds.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * True while a request runs. A missing number or a failure clears it; after success it stays
     * true.
     */
    private val _signupLoading = MutableLiveData(false)
    val signupLoading: LiveData<Boolean> = _signupLoading
    
    val screenState: MutableState<ScreenState> = mutableStateOf(ScreenState.Idle)

    private val _phone = MutableLiveData<String>("")
    val phoneLive: LiveData<String> = _phone

    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    init {
        viewModelScope.launch {
            // Any exception from the cache lookup or the parsing falls back to the unformatted
            // text.
            _phone.value = try {
                val phoneNumber = fetchPhoneNumber()
                // Stores the pair only when both parts are non-empty, so signup can read them from
                // the handle later.
                if ((phoneNumber?.first ?: "").isNotEmpty() && (phoneNumber?.second ?: "").isNotEmpty()) {
                    saveCachedPhone(phoneNumber?.first ?: "", phoneNumber?.second ?: "")
                }
                // Parsing with an empty region works only when the joined text starts with "+";
                // otherwise it throws and the fallback is used. For example, "+1" and "2015550123"
                // give "+1 201-555-0123".
                phoneNumberUtil.parse(
                    "${phoneNumber?.first}${phoneNumber?.second}",
                    ""
                ).let {
                    // Only the country code and national number are copied, so other parsed parts,
                    // such as an extension, are left out of the formatted text.
                    val newNumber = Phonenumber.PhoneNumber()
                    newNumber.countryCode = it.countryCode
                    newNumber.nationalNumber = it.nationalNumber
                    phoneNumberUtil.format(newNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                "$countryCode $phoneNumber"
            }
        }
    }

    private suspend fun fetchPhoneNumber(): Pair<String, String>? {
        // Saved-state values take priority. A cached pair is used only when both parts are
        // non-empty; otherwise the result is null.
        return if (countryCode != null && phoneNumber != null) {
            countryCode to phoneNumber
        } else {
            accountUserCachedPhoneUseCase()?.takeIf {
                it.first.isNotEmpty() && it.second.isNotEmpty()
            }
        }
    }

    fun saveCachedPhone(countryCode: String, phoneNumber: String) {
        savedStateHandle["auth_country_code"] = countryCode
        savedStateHandle["auth_phone_number"] = phoneNumber
    }

    fun signup(
        firstName: String,
        lastName: String,
        email: String
    ) {
        _signupLoading.value = true
        viewModelScope.launch {
            // Reads from the handle rather than the fields, so a number cached during init is
            // picked up here.
            val phone = savedStateHandle.get<String>("auth_phone_number")
            val mCountryCode = savedStateHandle.get<String>("auth_country_code")
            // With no usable number, the spinner is cleared and no request is sent.
            if (phone.isNullOrBlank() || mCountryCode.isNullOrBlank()) {
                _signupLoading.value = false
                return@launch
            }

            val result = accountSignUpUseCase(
                AccountSignUpParam(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phone,
                    countryCode = mCountryCode
                )
            )
            // On failure the state becomes Error only for a non-blank message, and
            // signupLoading is cleared. On success, loading is set to true instead.
            result.exceptionOrNull()
                ?.let {
                    if (!it.message.isNullOrBlank()) {
                        screenState.value = it.message?.let { message -> ScreenState.Error(message) }
                            ?: ScreenState.Idle
                    }
                    _signupLoading.postValue(false)
                }
                ?: _loading.postValue(true)
        }
    }
}
