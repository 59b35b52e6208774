/*
 * Fetches pages of trip history and the invoicing details of single trips over Retrofit, and hands
 * each result to observers as a one-shot Event in a public MutableLiveData. getTripsHistory sends
 * a page to one of two streams depending on its booked flag. Both methods send HTTP errors and
 * exceptions to the shared errorHandlerEvent. Each response replaces the previous value of its
 * stream.
 */
package com.melrivo.vtcservice.data.repository

import androidx.lifecycle.MutableLiveData
import com.skydoves.sandwich.ApiResponse
import com.melrivo.core.util.Event
import com.melrivo.vtcservice.model.Invoicing
import com.melrivo.vtcservice.model.TripHistory
import com.melrivo.vtcservice.network.TripHistoryServices
import com.melrivo.vtcservice.utils.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TriphistoryRepository(
  private val tripHistoryServices: TripHistoryServices
) {
  /**
   * Unlike a read-only LiveData, these fields are public and mutable, so any holder of the
   * repository can post to them.
   */
  val tripHistoryResponse = MutableLiveData<Event<TripHistory>>()

  val nextTripHistoryResponse = MutableLiveData<Event<TripHistory>>()

  val invoicingResponse = MutableLiveData<Event<Invoicing>>()

  val errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()

  /**
   * limit, status, page and booked go to the service unchanged. booked = true posts the page to
   * nextTripHistoryResponse and false posts it to tripHistoryResponse, so the two lists can load
   * side by side without mixing.
   */
  fun getTripsHistory(
    limit: Int,
    status: String,
    page: Int,
    booked: Boolean
  ) {
    tripHistoryServices.getTripHistory(
      limit,
      status,
      page,
      booked
    ).enqueue(object : Callback<TripHistory> {
      override fun onResponse(call: Call<TripHistory>, response: Response<TripHistory>) {

        when (val apiResponse = ApiResponse.of { response }) {
          is ApiResponse.Success -> {
            // We have a successful response!
            if (booked) {
              // data!! throws a NullPointerException on a successful response that has no body.
              nextTripHistoryResponse.postValue(Event(apiResponse.data!!))
            } else {
              tripHistoryResponse.postValue(Event(apiResponse.data!!))
            }
          }
          is ApiResponse.Failure.Error -> {
            // We have an error response!
            errorHandlerEvent.postValue(Event(ErrorHandler(apiResponse.statusCode, apiResponse.errorBody)))
          }
          // We have an exception!
          is ApiResponse.Failure.Exception -> {
            errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
          }
        }
      }

      // Called when no HTTP response came back. The throwable is wrapped by ApiResponse.error and
      // passes through branches that mirror onResponse.
      override fun onFailure(call: Call<TripHistory>, throwable: Throwable) {
        when (val apiResponse: ApiResponse<TripHistory> = ApiResponse.error(throwable)) {
          is ApiResponse.Success -> {
            // We have a successful response!
            if (booked) {
              nextTripHistoryResponse.postValue(Event(apiResponse.data!!))
            } else {
              tripHistoryResponse.postValue(Event(apiResponse.data!!))
            }
          }
          is ApiResponse.Failure.Error -> {
            // We have an error response!
            errorHandlerEvent.postValue(Event(ErrorHandler(apiResponse.statusCode, apiResponse.errorBody)))
          }
          // We have an exception!
          is ApiResponse.Failure.Exception -> {
            errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
          }
        }
      }
    })
  }

  /**
   * Loads one trip's invoicing details into invoicingResponse. A successful response with no body
   * throws at data!!.
   */
  fun requestTripDetails(tripId: String) {
    tripHistoryServices.requestTripDetails(tripId).enqueue(object : Callback<Invoicing> {
      override fun onResponse(call: Call<Invoicing>, response: Response<Invoicing>) {
        when (val apiResponse = ApiResponse.of { response }) {
          is ApiResponse.Success -> {
            // We have a successful response!
            invoicingResponse.postValue(Event(apiResponse.data!!))
          }
          is ApiResponse.Failure.Error -> {
            // We have an error response!
            errorHandlerEvent.postValue(Event(ErrorHandler(apiResponse.statusCode, apiResponse.errorBody)))
          }
          // We have an exception!
          is ApiResponse.Failure.Exception -> {
            errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
          }
        }
      }

      override fun onFailure(call: Call<Invoicing>, throwable: Throwable) {
        when (val apiResponse: ApiResponse<Invoicing> = ApiResponse.error(throwable)) {
          is ApiResponse.Success -> {
            // We have a successful response!
            invoicingResponse.postValue(Event(apiResponse.data!!))
          }
          is ApiResponse.Failure.Error -> {
            // We have an error response!
            errorHandlerEvent.postValue(Event(ErrorHandler(apiResponse.statusCode, apiResponse.errorBody)))
          }
          // We have an exception!
          is ApiResponse.Failure.Exception -> {
            errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
          }
        }
      }
    })
  }
}
