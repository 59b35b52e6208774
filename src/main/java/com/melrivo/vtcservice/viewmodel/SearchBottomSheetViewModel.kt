/*
 * Cancels a trip from the search bottom sheet. It logs an analytics event, clears the sockets, and
 * runs the cancel use case. It then forwards each state it gets to cancelState and to the shared
 * status and error flows. Unlike a popup confirmation, a success here doesn't write anything to
 * tripSession; it only reads the trip ID for analytics.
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

internal class SearchBottomSheetViewModel(
    private val cancelTrip: CancelTripUseCase,
    private val tripStatusSharedFlowEmitter: MutableSharedFlow<MainViewState>,
    private val errorStatusSharedFlowEmitter: MutableSharedFlow<ErrorHandler>,
    private val socketManager: SocketManager,
    private val tripSession: TripSession,
    private val melrivoVTC: MelrivoVtc,
    private val authenticationDataHandler: AuthenticationDataHandler,
) : ViewModel() {


    private val _cancelState: MutableLiveData<Event<DataState<CancelResponse>>> = MutableLiveData()
    var cancelState: LiveData<Event<DataState<CancelResponse>>> = _cancelState
    /**
     * The analytics event fires synchronously, before the coroutine and whatever the result.
     */
    fun onClickCancelTrip() {
        sendAnalyticEvent(
            melrivoVTC,
            event = MelrivoEvent.TRIP_CANCELLATION,
            riderID = authenticationDataHandler.userCredentialsSync.userID,
            tripID = tripSession.getTripID()
        )
        viewModelScope.launch {
            // Sockets are cleared first, before the cancel request, on every call.
            socketManager.clearSockets()
            // Every state, including ones the when below skips, is posted to cancelState; with
            // postValue, states posted in quick succession may collapse into the last one.
            cancelTrip().collect { state ->
                _cancelState.postValue(Event(state))
                when (state) {
                    is DataState.Success -> {
                        // Success emits only RIDER_CANCELED, with no separate refresh-stop state
                        // and no check for multi-stop trips.
                        tripStatusSharedFlowEmitter.emit(MainViewState.InTripStatus(TripStatus.RIDER_CANCELED))

                    }

                    is DataState.Error -> {
                        // A DataState.Error carries yError, which goes into ErrorHandler together
                        // with melrivoVTC.
                        errorStatusSharedFlowEmitter.emit(
                            ErrorHandler(
                                yError = state.yError,
                                melrivoVTC = melrivoVTC
                            )
                        )
                    }

                    is DataState.Exception -> {
                        // A DataState.Exception carries a Throwable-style exception instead of
                        // yError, so it takes the other ErrorHandler argument.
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
