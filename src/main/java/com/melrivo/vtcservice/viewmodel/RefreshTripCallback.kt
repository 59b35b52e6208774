/*
 * Handles each reply to the active-trip polling request: whether to poll again and how the trip
 * state moves. While the view model's refresh flag is set, every reply reposts refreshTask on the
 * main handler after the configured fetch delay, so polling continues until the flag is cleared. A
 * successful body is stored in both the session and the view model, opens trip sockets for its
 * trip ID and maps its progress status to a trip status. A body without a trip ends the search or
 * ride based on the screen state, and failures go to the repository's error event.
 */
package com.melrivo.vtcservice.viewmodel

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.SandwichInitializer
import com.melrivo.core.util.Event
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.ActiveTripResponse
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.utils.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshTripCallback(private val viewModel: TripFlowViewModel, private val refreshTask: Runnable) : Callback<ActiveTripResponse> {
    override fun onResponse(call: Call<ActiveTripResponse>, response: Response<ActiveTripResponse>) {
        val apiResponse = ApiResponse.of(SandwichInitializer.successCodeRange) { response }
        // Schedule the next poll while refreshing is still active
        if (viewModel.isRefreshTripRunning) {
            // The next poll is queued before the body is checked, so any stop triggered by this
            // same reply happens after that run is already posted.
            viewModel.mainHandler.postDelayed(refreshTask, MelrivoVtc.instance.fetchTimeActiveTrip)
        }
        if (apiResponse is ApiResponse.Success) {
            // Checked again so a reply that arrives after refreshing stopped does not overwrite
            // the stored trip or status.
            if (viewModel.isRefreshTripRunning) {
                viewModel.tripSession.activeTripResponse = apiResponse.data
                viewModel.activeTripResponse = apiResponse.data
                // Without a known trip status, close the current search or ride
                viewModel.activeTripResponse?.trip?.run {
                    // Runs on every successful poll that carries a trip, with that trip's ID.
                    viewModel.initTripsSockets(tripID)
                    when (progressStatus) {
                        TripStatus.TRIP_IN_PROGRESS -> {
                            viewModel.updateTripStatus(progressStatus)
                        }

                        // Finished and abandoned-cancelled trips both stop polling and show as
                        // FINISHED; only driver sockets are cleared here, while the no-trip
                        // branches below clear trip sockets too.
                        TripStatus.FINISHED, TripStatus.ABANDONED_CANCELED_TRIP -> {
                            viewModel.stopRefreshTrip()
                            viewModel.updateTripStatus(TripStatus.FINISHED)
                            viewModel.socketManager.clearDriverSockets()
                        }

                        else -> {
                            // A null progressStatus makes this let, and so the whole run block,
                            // yield null, which sends control into the elvis branch below as
                            // though the response had no trip.
                            progressStatus?.let { viewModel.updateTripStatus(it) }
                        }
                    }
                }
                    ?: when (viewModel.screenState) {
                        // During a driver search, a missing trip clears all sockets, stops polling
                        // and reports NO_DRIVER_AVAILABLE.
                        ScreenState.SEARCH_DRIVER -> {
                            viewModel.socketManager.clearDriverSockets()
                            viewModel.socketManager.clearTripsSockets()
                            viewModel.stopRefreshTrip()
                            viewModel.updateTripStatus(TripStatus.NO_DRIVER_AVAILABLE)
                        }

                        // During a ride, a missing trip is reported as DRIVER_COMING_CANCELED; any
                        // other screen state ignores it.
                        ScreenState.IN_TRIP -> {
                            viewModel.socketManager.clearDriverSockets()
                            viewModel.socketManager.clearTripsSockets()
                            viewModel.stopRefreshTrip()
                            viewModel.updateTripStatus(TripStatus.DRIVER_COMING_CANCELED)
                        }

                        else -> {}
                    }
            }
        } else if (apiResponse is ApiResponse.Failure.Error) {
            // A status code outside the success range is posted with its code and error body,
            // without an exception.
            viewModel.tripRepository.errorHandlerEvent.postValue(
                Event(ErrorHandler(apiResponse.statusCode, apiResponse.errorBody, null, false))
            )
        } else if (apiResponse is ApiResponse.Failure.Exception) {
            // An exception caught while building the response is posted alone, without status code
            // or body.
            viewModel.tripRepository.errorHandlerEvent.postValue(
                Event(ErrorHandler(null, null, apiResponse.exception, false))
            )
        }
    }

    /**
     * The throwable becomes a Sandwich Failure.Exception, so the error is posted through the
     * exception branch below.
     */
    override fun onFailure(call: Call<ActiveTripResponse>, throwable: Throwable) {
        val apiResponse: ApiResponse<ActiveTripResponse> = ApiResponse.error(throwable)
        // Schedule the next poll while refreshing is still active
        if (viewModel.isRefreshTripRunning) {
            // Polling continues after a failed request too, while the refresh flag is set.
            viewModel.mainHandler.postDelayed(refreshTask, MelrivoVtc.instance.fetchTimeActiveTrip)
        }
        if (apiResponse is ApiResponse.Success) {
            if (viewModel.isRefreshTripRunning) {
                viewModel.tripSession.activeTripResponse = apiResponse.data
                viewModel.activeTripResponse = apiResponse.data
                // Without a known trip status, close the current search or ride
                viewModel.activeTripResponse?.trip?.run {
                    viewModel.initTripsSockets(tripID)
                    when (progressStatus) {
                        TripStatus.TRIP_IN_PROGRESS -> {
                            viewModel.updateTripStatus(progressStatus)
                        }

                        TripStatus.FINISHED, TripStatus.ABANDONED_CANCELED_TRIP -> {
                            viewModel.stopRefreshTrip()
                            viewModel.updateTripStatus(TripStatus.FINISHED)
                            viewModel.socketManager.clearDriverSockets()
                        }

                        else -> {
                            progressStatus?.let { viewModel.updateTripStatus(it) }
                        }
                    }
                }
                    ?: when (viewModel.screenState) {
                        ScreenState.SEARCH_DRIVER -> {
                            viewModel.socketManager.clearDriverSockets()
                            viewModel.socketManager.clearTripsSockets()
                            viewModel.stopRefreshTrip()
                            viewModel.updateTripStatus(TripStatus.NO_DRIVER_AVAILABLE)
                        }

                        ScreenState.IN_TRIP -> {
                            viewModel.socketManager.clearDriverSockets()
                            viewModel.socketManager.clearTripsSockets()
                            viewModel.stopRefreshTrip()
                            viewModel.updateTripStatus(TripStatus.DRIVER_COMING_CANCELED)
                        }

                        else -> {}
                    }
            }
        } else if (apiResponse is ApiResponse.Failure.Error) {
            viewModel.tripRepository.errorHandlerEvent.postValue(
                Event(ErrorHandler(apiResponse.statusCode, apiResponse.errorBody, null, false))
            )
        } else if (apiResponse is ApiResponse.Failure.Exception) {
            viewModel.tripRepository.errorHandlerEvent.postValue(
                Event(ErrorHandler(null, null, apiResponse.exception, false))
            )
        }
    }
}
