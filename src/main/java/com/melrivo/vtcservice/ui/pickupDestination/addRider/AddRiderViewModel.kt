package com.melrivo.vtcservice.ui.pickupDestination.addRider

import android.os.LocaleList
import android.text.BidiFormatter
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.domain.model.ContactPickerAction
import com.melrivo.vtcservice.domain.usecases.addRider.GetCountriesUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.GetCountryUseCase
import com.melrivo.vtcservice.domain.usecases.addRider.SaveContactUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

internal class AddRiderViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val addRiderUIStateHolder: TripEventBus,
    private val saveContactUseCase: SaveContactUseCase,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val bookForSomeOneElseAnalyticsProcessor: RequestForSomeoneElseAnalytics,
    private val getCountryByCodeUseCase: GetCountryUseCase,
    private val vtc: MelrivoVtc,
) : BaseViewModel2() {

    val state = mutableStateOf(AddRiderScreenState())
    private val mutableEvents = MutableLiveData<ConsumableEvent<AddRiderEvent>>()
    val events: LiveData<ConsumableEvent<AddRiderEvent>> = mutableEvents

    /**
     * Collection starts at construction and lasts as long as viewModelScope.
     */
    init {
        observeSelectedCountry()
    }

    fun emitDismissEvent() {
        mutableEvents.setEventValue(AddRiderEvent.Dismiss)
    }

    fun onCountrySelected(countryCode: String) {
        mutableEvents.setEventValue(AddRiderEvent.FlagClicked(countryCode))
    }

    // This function observes changes in the selected country code.
    fun observeSelectedCountry() {
        viewModelScope.launch {
            // Collect the events from the addRiderUIStateHolder
            addRiderUIStateHolder.events.collect { action ->
                // Check if the action is of type CountryCodeSelected
                if (action is ContactPickerAction.CountryCodeSelected) {
                    // Update the state with the new country code and country details.
                    updateState(
                        state.value.copy(
                            countryCode = action.countryCode,
                            dialCode = action.dialCode,
                        ),
                    )
                }
            }
        }
    }

    fun onFirstNameChanged(newFirstName: String) {
        // Update the first name in the state and set the flag if it's not empty
        updateState(
            state.value.copy(
                firstName = newFirstName,
                isFirstNameCorrect = newFirstName.isNotEmpty(),
            ),
        )
    }

    fun onLastNameChanged(newLastName: String) {
        updateState(state.value.copy(lastName = newLastName))
    }

    fun onPhoneNumberChanged(newPhoneNumber: String,) {
        updateState(state.value.copy(phoneNumber = newPhoneNumber))
    }

    private fun extractDigits(phoneNumber: String): String {
        var result = phoneNumber
        // Input without a space is returned as is, so "+213-555" keeps its '+' and '-'.
        if (phoneNumber.contains(" ")) {
            val digitsBuilder = StringBuilder()
            for (element in phoneNumber) {
                if (element.isDigit()) {
                    digitsBuilder.append(element)
                }
            }
            result = digitsBuilder.toString()
        }
        return result
    }

    private fun updateState(newState: AddRiderScreenState) {
        state.value = newState
    }

    fun setupScreenState(contact: Contact) {
        viewModelScope.launch {
            var selectedCountryInit: String? = null
            var selectedDialCodeInit: String? = null
            // Fetch the list of available countries.
            val countries = getCountriesUseCase()
            // Iterate through the countries to find the matching country for the given phone number.
            countries.forEach { country ->
                if (contact.phoneNumber.contains(country.dialCode) &&
                    country.dialCode.length > (selectedCountryInit?.length ?: 0)
                ) {
                    // selectedCountryInit holds the dial code and selectedDialCodeInit the country
                    // code. They feed dialCode and countryCode below.
                    selectedCountryInit = country.dialCode // Dial code of the matching country.
                    selectedDialCodeInit = country.code // Code of the matching country.
                }
            }

            // Fetch the user profile using the profile use case to get his dial code to fill the fields
            // with empty value of needed
            getUserProfileUseCase().apply {
                // Each field falls back in order: the match from the contact's number, then the
                // profile's dial code, then "".
                updateState(
                    state.value.copy(
                        dialCode = selectedCountryInit ?: this?.phonePrefix ?: "",
                        countryCode = selectedDialCodeInit ?: countries.firstOrNull {
                            // If selectedDialCode is null, find a country from countries with the matching dial code
                            it.dialCode == this?.phonePrefix
                        }?.code ?: "",
                        firstName = contact.firstName,
                        lastName = contact.lastName,
                        phoneNumber = contact.phoneNumber,
                        isFirstNameCorrect = contact.firstName.isNotEmpty(),
                    ),
                )
            }
        }

    }

    fun validatePhoneNumber(number: Phonenumber.PhoneNumber?) {
        // A null number sets isPhoneNumberCorrectlyFormatted to false.
        number?.let {
            val isPhoneNumberCorrect = PhoneNumberUtil.getInstance().isValidNumber(it)
            updateState(state.value.copy(isPhoneNumberCorrectlyFormatted = isPhoneNumberCorrect))
        } ?: updateState(state.value.copy(isPhoneNumberCorrectlyFormatted = false))
    }

    fun normalizePhoneNumber(input: String): String {
        val language = LocaleList.getDefault().get(0).language
        var result = input
        var noZeroPrefix = if (state.value.dialCode.isEmpty()) input else ""

        // noZeroPrefix is returned when parsing fails. Without a dial code it is the input, and
        // otherwise it stays "" unless the input starts with '0' ("0555" gives "555").
        if (input.isNotEmpty() && input.first() == '0') {
            noZeroPrefix = input.substring(1, input.length)
        }

        // Only under an Arabic default locale are non-digits stripped, and only when the input
        // holds a space.
        if(language == "ar") {
            result = extractDigits(input)
        }

        // Check if the input contains the dial code and remove it if present.
        if (result.contains(state.value.dialCode)) {
            // This drops as many leading characters as the dial code has, wherever the match was
            // found. With "+213", "+213555123456" becomes "555123456". An empty dial code matches
            // any input and removes nothing.
            result = result.substring(state.value.dialCode.length, result.length)
        }

        // Parse the phone number from the formatted string.
        val phoneNumber = parsePhoneNumber(result)

        // Update phone number state
        validatePhoneNumber(phoneNumber)

        // Format the parsed phone number into the national format.
        phoneNumber?.let {
            result = formatNational(phoneNumber)
            // Any leading trunk '0' of the national format is removed so the field shows the
            // number without it.
            if(result[0] == '0') result = result.substring(1, result.length)
            if(language == "ar") result = unicodeWrapPhone(result)
            return result
        }
        return noZeroPrefix
    }

    private fun unicodeWrapPhone(phoneNumber: String) : String {
        var result = phoneNumber
        // Only spaced numbers are wrapped, and the last two characters of the wrapped result are
        // dropped.
        if(phoneNumber.contains(" ")) {
            val mBidiFormatter: BidiFormatter = BidiFormatter.getInstance()
            result = mBidiFormatter.unicodeWrap(phoneNumber)
            result = result.substring(0, result.length - 2)
        }
        return result
    }

    fun preselectCountry() {
        vtc.countryCode?.let { countryCode ->
            getCountryByCodeUseCase(countryCode)?.let { country ->
                updateState(state.value.copy(dialCode = country.dialCode, countryCode = country.code))
            }
        }

    }

    private fun formatNational(number: Phonenumber.PhoneNumber): String {
        return PhoneNumberUtil.getInstance().format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    }

    private fun parsePhoneNumber(
        phoneNum: String,
    ): Phonenumber.PhoneNumber? {

        // With no dial code or no input there is nothing to parse, so the correctness flag is
        // cleared.
        if (state.value.dialCode.isEmpty() || phoneNum.isEmpty()) {
            return null
        }

        val phoneNumber = com.google.i18n.phonenumbers.Phonenumber.PhoneNumber()
        phoneNumber.nationalNumber =
            phoneNum.filterNot { !it.isDigit() }.toLongOrNull() ?: return null
        phoneNumber.countryCode =
            state.value.dialCode.filterNot { !it.isDigit() }.toInt()
        return phoneNumber
    }

    fun handleAddRiderClicked(contact: Contact){
        // The steps run in sequence, so the contact is saved and announced on the bus before the
        // dismiss event closes the screen.
        viewModelScope.launch {
            saveContactUseCase(contact)
            addRiderUIStateHolder.emitEvent(ContactPickerAction.NewContactAdded(contact))
            bookForSomeOneElseAnalyticsProcessor.addPassengerInfoClicked()
            mutableEvents.setEventValue(AddRiderEvent.Dismiss)
        }
    }

}
