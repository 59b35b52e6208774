/*
 * Handles a rider's confirmed trip cancellation: it logs an analytics event, clears the sockets,
 * then runs the cancel use case and passes each state it emits both to a LiveData for the view and
 * to shared flows for trip status and errors. On success it stores the cancel response in the
 * injected TripSession and picks the next trip status from that session's multi-stop and
 * accepted-status checks. Errors and exceptions are wrapped in ErrorHandler and emitted on the
 * error flow, so the status flow gets nothing in those cases.
 */
package com.melrivo.vtcservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.core.util.Event
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.repository.SocketManager
import com.melrivo.vtcservice.model.CancelResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.usecases.CancelTripUseCase
import com.melrivo.vtcservice.utils.ErrorHandler
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ConfirmationPopupViewModel(
    private val cancelTrip: CancelTripUseCase,
    private val tripSession: TripSession,
    private val tripStatusSharedFlowEmitter: MutableSharedFlow<MainViewState>,
    private val errorStatusSharedFlowEmitter: MutableSharedFlow<ErrorHandler>,
    private val socketManager: SocketManager,
    private val melrivoVTC: MelrivoVtc,
    private val authenticationDataHandler: AuthenticationDataHandler,
) : ViewModel(), MelrivoVtc.KoinAware {
    private val _uiState: MutableLiveData<Event<DataState<CancelResponse>>> = MutableLiveData()
    var uiState: LiveData<Event<DataState<CancelResponse>>> = _uiState
    fun onClickConfirmCancelTrip() {
        // The analytics event is sent right away on the calling thread, before the coroutine
        // starts, so it is logged even if the cancel request later fails.
        sendAnalyticEvent(
            melrivoVTC,
            event = MelrivoEvent.TRIP_ACCEPTED_CANCELLATION,
            riderID = authenticationDataHandler.userCredentialsSync.userID,
            tripID = tripSession.getTripID()
        )
        viewModelScope.launch {
            // On every click the sockets are cleared before the cancel request is made, whatever
            // the request's outcome turns out to be.
            socketManager.clearSockets()
            // Each state is posted to uiState before the branching, so states that the when
            // ignores still reach the view. postValue hands the value to the main thread later, so
            // if two states are posted before that runs, observers see only the last.
            cancelTrip().collect { state ->
                _uiState.postValue(Event(state))
                when (state) {
                    is DataState.Success -> {
                        // The response is stored before the status emissions below, so anything
                        // reacting to them can already read it from tripSession.
                        tripSession.cancelMultiStopsResponse = state.data
                        // StopRefreshActiveTrip always goes out first, then exactly one
                        // InTripStatus. emit suspends if the shared flow's buffer is full, which
                        // delays the next one.
                        tripStatusSharedFlowEmitter.emit(MainViewState.StopRefreshActiveTrip)
                        // For example, a multi-stop trip not canceled from accepted status gives
                        // RIDER_PARTIALY_FINISHED, while a single-stop trip, or a multi-stop one
                        // canceled from accepted, gives DRIVER_COMING_RIDER_CANCELED.
                        if (tripSession.isMultiStopsTrip() && !tripSession.isCanceledFromAcceptedStatus()) tripStatusSharedFlowEmitter.emit(
                            MainViewState.InTripStatus(TripStatus.RIDER_PARTIALY_FINISHED)
                        )
                        else tripStatusSharedFlowEmitter.emit(
                            MainViewState.InTripStatus(TripStatus.DRIVER_COMING_RIDER_CANCELED)
                        )
                    }

                    is DataState.Error -> {
                        errorStatusSharedFlowEmitter.emit(
                            ErrorHandler(
                                yError = state.yError,
                                melrivoVTC = melrivoVTC
                            )
                        )
                    }
                    is DataState.Exception -> {
                        errorStatusSharedFlowEmitter.emit(
                            ErrorHandler(
                                exception = state.exception,
                                melrivoVTC = melrivoVTC
                            )
                        )

                    }
                    else -> {}
                }
            }
        }
    }
}
