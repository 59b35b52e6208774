/*
 * Publishes the user's first name as LiveData by collecting a use-case flow that starts when the
 * ViewModel is built. It also offers a suspend call that splits the user's phone number into a
 * country code and a national number.
 */
package com.melrivo.dashboard.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.dashboard.domain.usecase.GetLocaleUseCase
import com.melrivo.dashboard.domain.usecase.HomeDataUseCase
import kotlinx.coroutines.launch

internal class HomeViewModel(
    private val getUserFirstNameUseCase: HomeDataUseCase,
    private val getUserPhoneUseCase: GetLocaleUseCase,
) : ViewModel() {

    /**
     * Lazy, so the PhoneNumberUtil singleton is only fetched when getUserPhone first runs.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    private val userFirstNameData = MutableLiveData<String>()
    val userFirstName: LiveData<String>
        get() = userFirstNameData

    init {
        observeUserFirstName()
    }

    private fun observeUserFirstName() {
        // Collection lives in viewModelScope, which runs on the main dispatcher, so setting value
        // is allowed here and the collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            getUserFirstNameUseCase()
                .collect { userFirstNameData.value = it }
        }
    }

    suspend fun getUserPhone(): Pair<String, String>? {
        val phoneNumber = getUserPhoneUseCase()
        // Any parse failure is caught and turned into null. For example, "+447911123456" becomes
        // ("+44", "7911123456").
        return runCatching {
            val number = phoneNumberUtil.parse(phoneNumber, "")
            val code = "+${number.countryCode}"
            val nationalNumber = "${number.nationalNumber}"
            code to nationalNumber
        }.getOrNull()
    }
}
