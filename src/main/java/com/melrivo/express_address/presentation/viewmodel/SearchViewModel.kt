/*
 * Drives an address search screen: it debounces text changes into autocomplete prediction
 * requests, turns a chosen prediction into an address model, and keeps a persisted list of recent
 * search terms. Text changes enter through onSearchStateChanged, which checks shouldSearch and,
 * after a 400 ms delay, runs performSearch; that writes results into both _searchResults and the
 * UI state via updateState. handleIntent routes screen intents to reset, selection and recent-list
 * edits. currentSearchTerm is shared state: onSearchStateChanged sets it, and obtainAddressModel
 * later saves it as the recent entry, so the selection must follow a search.
 */
package com.melrivo.express_address.presentation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.melrivo.express_address.data.source.places.remote.models.AutocompletePredictionModel
import com.melrivo.express_address.domain.interactor.address.AddressToLocationUseCase
import com.melrivo.express_address.domain.interactor.address.GetAddressFromLocationUseCase
import com.melrivo.express_address.domain.interactor.address.GetStoredAddressesUseCase
import com.melrivo.express_address.domain.interactor.address.SaveAddressesUseCase
import com.melrivo.express_address.domain.interactor.places.CancelPredictionsUseCase
import com.melrivo.express_address.domain.interactor.places.CoordinateToLocationMapper
import com.melrivo.express_address.domain.interactor.places.GetPlaceCoordinatesUseCase
import com.melrivo.express_address.domain.interactor.places.GetPredictionsUseCase
import com.melrivo.express_address.domain.model.address.AddressModelUseCaseParam
import com.melrivo.express_address.domain.model.places.GetPredictionsUseCaseParam
import com.melrivo.express_address.presentation.uimodel.PlacesDataModel
import com.melrivo.express_address.presentation.view.ViewState
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.presentation.ErrorUIModel
import com.melrivo.express_common.presentation.StateViewModel
import com.melrivo.express_common.presentation.UIModel
import com.melrivo.express_common.presentation.UIState
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchViewModel constructor(
    private val saveTextSearchRecentUseCase: SaveAddressesUseCase,
    getTextSearchRecentUseCase: GetStoredAddressesUseCase,
    private val cancelTokenSourceUseCase: CancelPredictionsUseCase,
    private val obtainAddressModelUseCase: GetPlaceCoordinatesUseCase,
    private val getLocationUseCase: CoordinateToLocationMapper,
    private val getPredictionsUseCase: GetPredictionsUseCase,
    private val getLocationNameUseCase: GetAddressFromLocationUseCase,
    private val getAddressModelUseCase: AddressToLocationUseCase,
    private val account: AppRepository,
    private val expressServiceRepository: ExpressServiceRepository,
    private val analytics: AnalyticsTracker,
) : StateViewModel<ViewState, UIState<PlacesDataModel>, UIModel<PlacesDataModel>>(
    initialState = UIState(true, PlacesDataModel())
) {

    /**
     * Loaded once at construction from storage and never reloaded; it is a snapshot list so
     * Compose redraws on edits, and index 0 holds the newest term.
     */
    private val _recentSearches: SnapshotStateList<String> =
        getTextSearchRecentUseCase.getStoredAddresses().toMutableStateList()
    val recentSearches
        get() = _recentSearches

    /**
     * The last term for which a search was scheduled; shouldSearch compares against it to skip
     * repeats.
     */
    private var currentSearchTerm: String = ""
    /**
     * Remembered so that switching the address type forces a new search even when the text is
     * unchanged.
     */
    private var currentAddressType: Address2.AddressType = Address2.AddressType.SEARCH

    /**
     * Holds the latest prediction outcome, separate from the UI state; performSearch resets a
     * stored failure to an empty success before querying again.
     */
    private val _searchResults = mutableStateOf(Result.success(emptyList<AutocompletePredictionModel>()))

    /**
     * Empties the list and then overwrites storage with the empty list, so the clear survives
     * recreation.
     */
    fun clearRecentSearches() {
        _recentSearches.clear()
        persistRecentSearches()
    }

    /**
     * IdleState clears every recent search, while WordState removes a single term.
     */
    override fun handleIntent(userIntent: ViewState) {
        when (userIntent) {
            ViewState.ClosedState -> resetSearch()
            is ViewState.EntryState -> obtainAddressModel(userIntent.entry)
            ViewState.IdleState -> clearRecentSearches()
            is ViewState.WordState -> removeRecentSearch(userIntent.word)
        }
    }

    /**
     * oldState is ignored; any non-null error is replaced by a plain ErrorUIModel, so error
     * details do not reach the UI model.
     */
    override fun toModel(
        oldState: UIState<PlacesDataModel>,
        newState: UIState<PlacesDataModel>,
    ): UIModel<PlacesDataModel> = UIModel(
        data = newState.data,
        error = newState.error?.let { ErrorUIModel() },
        loading = newState.loading
    )

    /**
     * Saves the typed term (currentSearchTerm), not the prediction's text, to recents, then runs
     * four calls in order, each using the previous result: place coordinates, location, location
     * name, address model.
     */
    private fun obtainAddressModel(autoCompleteItem: AutocompletePredictionModel) {
        addRecentSearch(currentSearchTerm)
        viewModelScope.launch {
            val place = obtainAddressModelUseCase.getPlaceCoordinates(autoCompleteItem.placeId)
            val location = getLocationUseCase.toLocation(place)
            val locationName = getLocationNameUseCase.getAddress(location)
            val model = getAddressModelUseCase.toLocationModel(
                AddressModelUseCaseParam(locationName, place)
            )
            updateState {
                state.copy(
                    loading = false,
                    data = state.data.copy(addressModel = model),
                    error = null
                )
            }
        }
    }

    /**
     * Each qualifying change launches its own delayed coroutine; earlier ones are not cancelled,
     * and performSearch discards them because the field text has moved on.
     */
    fun onSearchStateChanged(searchState: State<TextFieldValue>, current: Address2) {
        val currentSearchTerm: String = searchState.value.text
        if (shouldSearch(currentSearchTerm, current)) {
            updateState { state.copy(loading = true) }
            this.currentSearchTerm = currentSearchTerm
            currentAddressType = current.type
            viewModelScope.launch {
                delay(400)
                // Typing "caf" then "cafe" within 400 ms launches two searches, but only the
                // "cafe" one matches the field text when its delay ends.
                performSearch(currentSearchTerm, searchState, current)
            }
        } else {
            // Only the cached results are cleared here; the loading flag and resultList in the UI
            // state stay as they were.
            _searchResults.value = Result.success(emptyList())
        }
    }

    private suspend fun performSearch(newWord: String, searchState: State<TextFieldValue>, current: Address2) {
        // return if the search term is different than the current search
        if (newWord != searchState.value.text) {
            return
        }
        if (_searchResults.value.isFailure) {
            _searchResults.value = Result.success(emptyList())
        }
        // Coordinates are sent only for an ACTUAL address; any other type sends null latitude and
        // longitude.
        val latitude = when {
            current.type == Address2.AddressType.ACTUAL -> {
                current.lat
            }

            else -> null
        }
        val longitude = when {
            current.type == Address2.AddressType.ACTUAL -> {
                current.lng
            }

            else -> null
        }
        if (!_searchResults.value.isSuccess) {
            return
        }
        // Because mapCatching catches exceptions thrown inside its block, onFailure handles both a
        // failed prediction call and an error while applying the results.
        getPredictionsUseCase(
            GetPredictionsUseCaseParam(
                newWord = newWord,
                latitude = latitude,
                longitude = longitude
            )
        ).mapCatching { results ->
            _searchResults.value = Result.success(results)
            updateState {
                state.copy(
                    loading = false,
                    data = state.data.copy(
                        resultList = results
                    ),
                    error = null
                )
            }
        }.onFailure { error ->
            _searchResults.value = Result.failure(error)
            // A failure empties the visible list and stores the raw error, which toModel turns
            // into an ErrorUIModel.
            updateState {
                state.copy(
                    loading = false,
                    data = state.data.copy(
                        resultList = emptyList()
                    ),
                    error = error
                )
            }
        }
    }

    /**
     * Clearing currentSearchTerm lets the same text trigger a fresh search later; pending
     * prediction requests are cancelled through the use case.
     */
    private fun resetSearch() {
        currentSearchTerm = ""
        _searchResults.value = Result.success(emptyList())
        cancelTokenSourceUseCase.cancel()
    }

    /**
     * Move-to-front with a cap: with 10 entries and a new term, the oldest is dropped and the term
     * inserted at 0, leaving 10; if the term is already present, removing it leaves 9, so nothing
     * else is dropped.
     */
    private fun addRecentSearch(term: String) {
        val sanitized: String = term.trim()
        _recentSearches.let {
            it.remove(sanitized)
            if (it.size >= MAX_RECENT_SEARCH) it.removeLast()
            it.add(0, sanitized)
        }
        persistRecentSearches()
    }

    /**
     * Writes the whole list as a plain List copy, in order, newest first.
     */
    private fun persistRecentSearches() {
        saveTextSearchRecentUseCase.saveAddresses(_recentSearches.toList())
    }

    /**
     * Removes the first exact match without trimming, and persists even when nothing matched.
     */
    private fun removeRecentSearch(word: String) {
        _recentSearches.let {
            it.remove(word)
        }
        persistRecentSearches()
    }

    /**
     * && binds tighter than ||, so a type change searches even for a short or unchanged term; for
     * example, "ab" after switching from SEARCH to ACTUAL returns true.
     */
    private fun shouldSearch(newWord: String, current: Address2) =
        newWord.length > MIN_QUERY_LENGTH && newWord != currentSearchTerm
                || currentAddressType != current.type

    /**
     * Invoke a tracking [event] when ordering for someone else is enabled
     * */
    fun trackEventForSomeoneElse(
        event: AnalyticsEvent,
        params: HashMap<String, Any> = hashMapOf(),
        then: () -> Unit = {}
    ) {
        // Reads the flag's current value once, and the event is tracked only when it is true.
        if (expressServiceRepository.observeOrderForSomeoneEnabled().value) {
            trackAnalyticEventForSomeoneElse(
                scope = viewModelScope,
                userId = { account.getCurrentCountryCode() },
                event = event,
                analytics = analytics,
                params = params
            )
            // Runs right after the tracking call and only when the feature is enabled; otherwise
            // the callback is skipped.
            then()
        }
    }

    private companion object {

        /**
         * The length must exceed this value, so a query needs at least 3 characters.
         */
        const val MIN_QUERY_LENGTH = 2

        /**
         * How many recent searches we can have
         * */
        const val MAX_RECENT_SEARCH = 10
    }
}
