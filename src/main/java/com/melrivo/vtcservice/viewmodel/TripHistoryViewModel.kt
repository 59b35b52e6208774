/*
 * Passes trip history and trip detail requests straight to the repository and exposes the
 * repository's own LiveData streams, so the screen calls a request method and then receives the
 * result or an error through these fields.
 */
package com.melrivo.vtcservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melrivo.core.util.Event
import com.melrivo.vtcservice.data.repository.TriphistoryRepository
import com.melrivo.vtcservice.model.Invoicing
import com.melrivo.vtcservice.model.TripHistory
import com.melrivo.vtcservice.utils.ErrorHandler

class TripHistoryViewModel(private val triphistoryRepository: TriphistoryRepository) : ViewModel() {

    /**
     * With the defaults this asks for page 1 of up to 50 FINISHED trips that are not booked.
     */
    fun getTripsHistory( limit: Int = 50, status: String = "FINISHED", page: Int = 1, isBooked: Boolean = false){
        triphistoryRepository.getTripsHistory(limit, status, page, isBooked)
    }

    fun requestTripDetails(tripId: String) {
        triphistoryRepository.requestTripDetails(tripId)
    }
    /**
     * Each field holds the repository's LiveData instance itself, not a copy.
     */
    var  tripHistoryResponse: LiveData<Event<TripHistory>> = triphistoryRepository.tripHistoryResponse
    var  nextTripHistoryResponse: LiveData<Event<TripHistory>> = triphistoryRepository.nextTripHistoryResponse
    var  invoicingResponse: LiveData<Event<Invoicing>> = triphistoryRepository.invoicingResponse
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = triphistoryRepository.errorHandlerEvent
}
