/*
 * Exposes two paged trip lists to the UI, finished trip history and bookings, along with their
 * refresh load states and a one-shot error event. Each list comes from a Pager that builds a
 * TripHistoryRemotePagingSource over the shared repository, 20 items per page, cached in
 * viewModelScope. The UI pushes each adapter's CombinedLoadStates back through the setters. Those
 * states are narrowed to the refresh state and deduplicated before being re-exposed.
 */
package com.melrivo.triphistory.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.core.util.Event
import com.melrivo.triphistory.adapter.TripHistoryPagingAdapter
import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.exceptions.UnknownException
import com.melrivo.triphistory.model.NetworklResult
import com.melrivo.triphistory.model.TripHistory
import com.melrivo.triphistory.paging.TripHistoryRemotePagingSource

import kotlinx.coroutines.launch

class TripHistoryViewModel(
    private val repository: TripHistoryRepository,
): ViewModel() {


    /**
     * Its only writer here is setErrorEvent, and each call posts a new Event, so repeated errors
     * still notify observers.
     */
    private val _errorHandlerEvent = MutableLiveData<Event<Exception>>()
    var errorHandlerEvent: LiveData<Event<Exception>> = _errorHandlerEvent


    private val _tripHistoryResponse = MutableLiveData<Event<NetworklResult<TripHistory>>>()
    var tripHistoryResponse: LiveData<Event<NetworklResult<TripHistory>>> = _tripHistoryResponse


    private val _tripBookingHistoryResponse =
        MutableLiveData<Event<NetworklResult<TripHistory>>>()
    var nextTripHistoryResponse: LiveData<Event<NetworklResult<TripHistory>>> =
        _tripBookingHistoryResponse



    /**
     * The factory lambda creates a fresh paging source on every invalidation. cachedIn lets
     * observers that return to this LiveData reuse loaded pages instead of starting a new load.
     */
    val tripHistory: LiveData<PagingData<Trips>> =
        Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
            TripHistoryRemotePagingSource(
                repository = repository, isBooked = false, status = TripStatus.FINISHED.name
            )
        }).liveData.cachedIn(viewModelScope)

    /**
     * Filled only by setHistoryLoadStates, so the load state below stays empty until the UI starts
     * forwarding adapter load states.
     */
    private val tripHistoryCombinedLoadStates = MutableLiveData<CombinedLoadStates>()
    private val tripHistoryRefreshLiveData: LiveData<LoadState> =
        tripHistoryCombinedLoadStates.map(CombinedLoadStates::refresh)
    /**
     * If only append changes, for example Loading to NotLoading while refresh stays NotLoading,
     * the mapped value is equal and observers are not notified again.
     */
    val tripHistoryLoadState: LiveData<LoadState> =
        tripHistoryRefreshLiveData.distinctUntilChanged()



    /**
     * The same paging setup as tripHistory, with isBooked = true so this list is loaded
     * separately.
     */
    val tripBookings: LiveData<PagingData<Trips>> =
        Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
            TripHistoryRemotePagingSource(
                repository = repository, isBooked = true, status = ""
            )
        }).liveData.cachedIn(viewModelScope)
    private val tripBookingsCombinedLoadStates = MutableLiveData<CombinedLoadStates>()
    private val tripBookingsRefreshLiveData: LiveData<LoadState> =
        tripBookingsCombinedLoadStates.map(CombinedLoadStates::refresh)
    val tripBookingsLoadState: LiveData<LoadState> =
        tripBookingsRefreshLiveData.distinctUntilChanged()


    /**
     * adapter.submitData suspends while it collects the PagingData, so it runs in viewModelScope
     * and is cancelled when the ViewModel is cleared.
     */
    fun submitData(adapter: TripHistoryPagingAdapter, data: PagingData<Trips>) {
        viewModelScope.launch {
            adapter.submitData(data)
        }
    }

    /**
     * Uses the value setter, so callers must be on the main thread.
     */
    fun setHistoryLoadStates(loadStates: CombinedLoadStates) {
        tripHistoryCombinedLoadStates.value = loadStates
    }

    fun setBookingsLoadStates(loadStates: CombinedLoadStates) {
        tripBookingsCombinedLoadStates.value = loadStates
    }


    fun setErrorEvent()  {
        _errorHandlerEvent.value = Event(UnknownException())
    }


}
