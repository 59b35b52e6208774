/*
 * Holds the state behind a paged trip history screen. loadTrips builds a pager whose pages are
 * pushed into pagingData, and the screen reports Paging load states back through handleLoadState,
 * which turns them into uiState. From construction on, trip events from the detail screen rewrite
 * matching trips in the current pages. showUnknownError publishes an UnknownException wrapped in
 * ConsumableEvent through LiveData.
 */
package com.melrivo.triphistory.ui.tripHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.melrivo.triphistory.exceptions.UnknownException
import com.melrivo.triphistory.paging.TripHistoryPagingSourceFactory
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailEvents
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.ConsumableEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TripHistoryViewModel(
    private val pagingFactory: TripHistoryPagingSourceFactory,
    private val cancelledBookedTripObserver: TripDetailEvents
) : ViewModel() {

    /**
     * Written through LiveData.value, so showUnknownError must be called on the main thread.
     */
    private val mutableError: MutableLiveData<ConsumableEvent<Exception>> = MutableLiveData()
    val error: LiveData<ConsumableEvent<Exception>> = mutableError

    /**
     * Starts as an empty PagingData so collectors of pagingData have a value before loadTrips
     * emits. Both loadTrips and the trip-event observer replace it.
     */
    private val mutablePagingData =
        MutableStateFlow(PagingData.empty<Trips>())
    val pagingData: StateFlow<PagingData<Trips>> = mutablePagingData.asStateFlow()

    /**
     * Stays Empty until the first load state is handled.
     */
    private val mutableUiState = MutableStateFlow<ScreenState>(ScreenState.Empty)
    val uiState: StateFlow<ScreenState> = mutableUiState.asStateFlow()

    /**
     * Started in init so cancellation events are applied from the view model's creation onward.
     */
    init {
        observeTripIdChangesAndModifyPagingState()
    }

    fun setLoadingState(isEmpty: Boolean) {
        if (isEmpty)
            mutableUiState.value = ScreenState.Empty
        else
            mutableUiState.value =ScreenState.Available
    }

    /**
     * NotLoading defers to setLoadingState, so isEmpty picks Empty or Available, while Loading and
     * Error map straight to their screen states.
     */
    fun handleLoadState(state: LoadState, isEmpty: Boolean) {
        when (state) {
            is LoadState.NotLoading -> setLoadingState(isEmpty)
            is LoadState.Loading -> mutableUiState.value =ScreenState.Loading
            is LoadState.Error -> mutableUiState.value =ScreenState.Error
        }
    }

    /**
     * Each call starts another coroutine with its own Pager of 20-item pages, and passes isEmpty
     * and tripStatus unchanged to the factory on every new paging source.
     */
    fun loadTrips(isEmpty: Boolean,tripStatus: String = "") {
        viewModelScope.launch {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    pagingFactory.createPagingSource(isEmpty, tripStatus)
                }
            ).flow
                .cachedIn(viewModelScope)
                .stateIn(this)
                .collectLatest {
                    mutablePagingData.value = it
                }
        }
    }

    // Marks a trip cancelled from its detail screen as rider-cancelled in the loaded pages.
    fun observeTripIdChangesAndModifyPagingState() {
        viewModelScope.launch {
            // filterNotNull drops null events. For each trip, the current PagingData is mapped so
            // any item with the same id becomes a copy with status RIDER_CANCELED; a loaded trip
            // with id 7 changes when trip 7 arrives.
            cancelledBookedTripObserver.tripEvents.filterNotNull().collectLatest { trip ->
                mutablePagingData.value = mutablePagingData.value.map { item ->
                    if (item.id == trip.id)
                        item.copy(status = TripStatus.RIDER_CANCELED.toString())
                    else
                        item
                }
            }
        }
    }

    fun showUnknownError() {
        mutableError.value = ConsumableEvent(UnknownException())
    }
}
