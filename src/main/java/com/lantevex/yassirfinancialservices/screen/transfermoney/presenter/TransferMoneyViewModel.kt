/*
 * Loads contacts through GetContactsUseCase, maps and sorts them, and exposes them filtered by a
 * search query. The load result and the query live in two MutableStateFlows that stateFlow
 * combines, so changing the query refilters without reloading. The screen stays Idle until
 * fetchContactList is called. Analytics calls go to the injected TrackAnalyticsUseCase by
 * delegation.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.extensions.isEmptyOrSymbolic
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactsUseCase
import com.lantevex.yassirfinancialservices.screen.transfermoney.mapper.toContactUiModel
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TransferMoneyViewModel(
    private val contactListUseCase: GetContactsUseCase,
    logAnalyticsEvent: TrackAnalyticsUseCase,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    // ── Search ────────────────────────────────────────────────────────────────

    private val _searchQuery = MutableStateFlow("")
    val searchQueryFlow = _searchQuery.asStateFlow()

    // ── Main state ────────────────────────────────────────────────────────────

    private val _state = MutableStateFlow<TransferMoneyState>(TransferMoneyState.Idle)

    /**
     * Re-emits whenever either the state or the query changes. Only Fetched is filtered, keeping
     * contacts whose name or E.164 number contains the query, ignoring case. WhileSubscribed stops
     * the combination when no collector remains, and new collectors start from Idle.
     */
    val stateFlow = combine(
        _state,
        searchQueryFlow
    ) { state, query ->
        when (state) {
            is TransferMoneyState.Fetched -> state.applySearchFilter(query)
            else -> state
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TransferMoneyState.Idle
    )

    // ── Public actions ────────────────────────────────────────────────────────

    fun fetchContactList() {
        viewModelScope.launch {
            // In compareBy, false sorts before true, so names for which isEmptyOrSymbolic holds
            // come after all others. Each group is then ordered by name using case-sensitive
            // String comparison. An empty result gives ContactsNotFound.
            contactListUseCase()
                .map { it.toContactUiModel() }
                .sortedWith(
                    compareBy<ContactUiModel>(
                        { it.name.isEmptyOrSymbolic() },
                        { it.name }
                    )
                )
                .let { contacts ->
                    _state.value =
                        if (contacts.isEmpty()) TransferMoneyState.ContactsNotFound
                        else TransferMoneyState.Fetched(contacts)
                }
        }
    }

    /**
     * Each new query refilters the currently loaded list through stateFlow and never triggers
     * another load.
     */
    fun updateSearch(text: String) {
        _searchQuery.value = text
    }

    /**
     * Restores the query to its initial value without touching the loaded contacts.
     */
    fun clearSearch() {
        _searchQuery.value = ""
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun TransferMoneyState.Fetched.applySearchFilter(query: String) =
        copy(
            contacts = contacts.filter { contact ->
                contact.name.contains(other = query, ignoreCase = true) ||
                        contact.phoneNumber.e164.contains(other = query, ignoreCase = true)
            }
        )
}
