/*
 * Contact picker events: a chosen country code with its dial code, or a newly added contact.
 */
package com.melrivo.vtcservice.domain.model

sealed class ContactPickerAction {
    data class CountryCodeSelected(val countryCode: String, val dialCode: String) : ContactPickerAction()
    data class NewContactAdded(val contact: Contact) : ContactPickerAction()
}
