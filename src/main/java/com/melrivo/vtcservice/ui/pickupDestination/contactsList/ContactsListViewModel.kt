/*
 * Loads contacts through the fetch use case, caches the full list for searching, and exposes a
 * grouped view plus search results through one Compose state. Init starts two collectors in
 * viewModelScope: the contact flow and the trip event bus. User actions and a new-contact event
 * from the bus become one-shot actions on a LiveData of consumable events that the screen
 * observes. Search filters the cached list, so it finds nothing until a Success has arrived.
 */
package com.melrivo.vtcservice.ui.pickupDestination.contactsList

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.domain.model.ContactPickerAction
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.usecases.addRider.FetchContactsUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

class ContactsListViewModel(
    private val getContactsUseCase: FetchContactsUseCase,
    private val addRiderUIStateHolder: TripEventBus
) : BaseViewModel2() {

    private val screenState: MutableState<ContactsListScreenState> = mutableStateOf(ContactsListScreenState())
    private val mutableEvents = MutableLiveData<ConsumableEvent<ContactsListAction>>()
    private val events: LiveData<ConsumableEvent<ContactsListAction>> = mutableEvents
    /**
     * Last successful contact list; empty until the first Success, so searches made before then
     * return an empty result.
     */
    private var contacts = listOf<Contact>()
    init {
        loadContactsList()
        observeNewContactAdded()
    }

    fun onContactSelected(contact: Contact) {
        mutableEvents.setEventValue(ContactsListAction.ContactSelected(contact))
    }

    fun onSearchChanged(searchPattern: String) {
        // Filters the full cached list each time, not the previous results, so deleting characters
        // widens the match again.
        val researchedContacts = contacts.filter {
            matchesSearch(it, searchPattern)
        }
        updateScreenState(
            getScreenState().copy(
                researchedContacts = researchedContacts
            )
        )
    }

    private fun updateScreenState(state: ContactsListScreenState) {
        screenState.value = state
    }

    // Keeps only digits and the plus sign.
    private fun normalizePhone(phone: String): String {
        return phone.replace(Regex("[^+0-9]"), "")
    }

    private fun phoneMatches(
        phone: String,
        searchPattern: String,
    ): Boolean {
        // Both sides keep only digits and plus: contact "+33 6 12 34" becomes "+3361234" and
        // pattern "61 2" becomes "612", which it contains. A pattern with none of these, such as
        // "Ann", becomes empty and is rejected by isNotBlank; an empty string would otherwise
        // match every phone.
        val normalizedSearchDigits = normalizePhone(searchPattern)
        val normalizedContactDigits = normalizePhone(phone)
        return normalizedSearchDigits.isNotBlank() &&
                normalizedContactDigits.contains(normalizedSearchDigits)
    }

    private fun matchesSearch(contact: Contact, searchPattern: String): Boolean {
        // Name checks are case-insensitive substrings; the full-name check lets a pattern span the
        // space between first and last name.
        return contact.firstName.contains(searchPattern, ignoreCase = true) ||
                contact.lastName.contains(searchPattern, ignoreCase = true) ||
                getFullName(contact).contains(searchPattern, ignoreCase = true) ||
                phoneMatches(contact.phoneNumber,  searchPattern)
    }

    fun onBackClicked() {
        mutableEvents.setEventValue(ContactsListAction.Dismiss)
    }

    fun getEvents(): LiveData<ConsumableEvent<ContactsListAction>> {
        return events
    }

    fun getFullName(contact: Contact) = "${contact.firstName} ${contact.lastName}"

    fun getScreenState() = screenState.value

    private fun loadContactsList() {
        viewModelScope.launch {
            getContactsUseCase.invoke().collect {
                // States other than Loading and Success leave the screen state unchanged.
                when (it) {
                    is DataState.Loading -> {
                        updateScreenState(
                            getScreenState().copy(isLoading = true)
                        )
                    }

                    is DataState.Success -> {
                        contacts = it.data
                        // Groups by the first character of firstName, or '#' when it is empty.
                        // Keys are case-sensitive, so 'a' and 'A' form separate groups.
                        updateScreenState(
                            getScreenState().copy(
                                items = contacts.groupBy { contact -> contact.firstName.firstOrNull() ?: '#' },
                                isLoading = false
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun observeNewContactAdded() {
        viewModelScope.launch {
            addRiderUIStateHolder.events.collect { action ->
                when (action) {
                    is ContactPickerAction.NewContactAdded -> {
                        // A contact added elsewhere closes this list with the same Dismiss action
                        // as the back button.
                        mutableEvents.setEventValue(ContactsListAction.Dismiss)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun onRetry() {
        mutableEvents.setEventValue(ContactsListAction.AddNewContactClicked)
    }
}
