/*
 * Loads recent and all contacts into Compose state on creation and narrows both on search. Each
 * list has a displayed copy, exposed read-only, and an unfiltered source. A search passes both
 * sources to the search use case and splits the result back by which source holds each contact.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.domain.usecases.contacts.GetAllContactsUseCase
import com.melrivo.wallet.domain.usecases.contacts.GetRecentContactsUseCase
import com.melrivo.wallet.domain.usecases.contacts.SearchContactsUseCase
import kotlinx.coroutines.launch

class ContactsViewModel(
    private val getRecentContactsUseCase: GetRecentContactsUseCase,
    private val getAllContactsUseCase: GetAllContactsUseCase,
    private val searchContactsUseCase: SearchContactsUseCase
) : ViewModel() {

    private val _recentContacts = mutableStateOf<List<NewContact>>(listOf())
    /**
     * A read-only view of the backing state; Compose readers recompose whenever the value is
     * reassigned.
     */
    val recentContacts: State<List<NewContact>> = _recentContacts

    private val _allContacts = mutableStateOf<List<NewContact>>(listOf())
    val allContacts: State<List<NewContact>> = _allContacts

    // Unfiltered lists that searches are run against
    private val recentContactsSource = mutableStateOf(listOf<NewContact>())
    private val allContactsSource = mutableStateOf(listOf<NewContact>())

    fun fetchRecentContacts() {
        viewModelScope.launch {
            _recentContacts.value = getRecentContactsUseCase()
            recentContactsSource.value = getRecentContactsUseCase()
        }
    }

    fun fetchAllContacts() {
        viewModelScope.launch {
            _allContacts.value = getAllContactsUseCase()
            allContactsSource.value = allContactsSource.value.plus(getAllContactsUseCase())
        }
    }

    fun searchContacts(query: String) {
        viewModelScope.launch {
            val result = searchContactsUseCase(query, recentContactsSource.value, allContactsSource.value)
            // A contact present in both sources ends up in both filtered lists; membership uses
            // NewContact equality.
            _allContacts.value = result.filter { allContactsSource.value.contains(it) }
            _recentContacts.value = result.filter { recentContactsSource.value.contains(it) }
        }
    }

    /**
     * Both fetches launch at construction, so a search issued before they finish runs against the
     * empty starting sources and empties both displayed lists.
     */
    init {
        fetchRecentContacts()
        fetchAllContacts()
    }
}
