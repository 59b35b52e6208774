/*
 * Backs a trip-cancellation sheet by loading cancel reasons and submitting a chosen reason through
 * use-case flows, publishing every DataState to LiveData for the UI. Error and Exception states
 * from either flow are wrapped in ErrorHandler together with melrivoVTC and emitted on the shared
 * error flow. After a successful submit, the TripSession is read to pick which main-screen state
 * goes out on the trip-status flow. Each call launches a new coroutine in viewModelScope, which is
 * cancelled when the ViewModel is cleared.
 */
package com.melrivo.vtcservice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.core.util.Event
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.usecases.GetCancelReasonsUseCase
import com.melrivo.vtcservice.usecases.SubmitCancelReasonUseCase
import com.melrivo.vtcservice.utils.ErrorHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CancelTripBottomSheetViewModel(
    private val getCancelReasonsUseCase: GetCancelReasonsUseCase,
    private val submitCancelReasonUseCase: SubmitCancelReasonUseCase,
    private val tripStatusSharedFlowEmitter: MutableSharedFlow<MainViewState>,
    private val errorStatusSharedFlowEmitter: MutableSharedFlow<ErrorHandler>,
    private val tripSession: TripSession,
    private val melrivoVTC: MelrivoVtc,
) : ViewModel() {

    /**
     * Each reasons state is wrapped in a fresh Event before being set, whereas submit states below
     * are stored as plain DataState values.
     */
    private val _cancelReasonsLiveData: MutableLiveData<Event<DataState<Items>>> = MutableLiveData()
    var cancelReasonsLiveData: LiveData<Event<DataState<Items>>> = _cancelReasonsLiveData

    /**
     * Because LiveData hands its latest value to any new observer, a re-attached observer sees the
     * last submit state again.
     */
    private val _submitReviewFinishedEvent: MutableLiveData<DataState<BasicResponse?>> =
        MutableLiveData()
    val submitReviewFinishedEvent: LiveData<DataState<BasicResponse?>> = _submitReviewFinishedEvent

    fun onClickSubmitCancelReason(reasonID: String, comment: String? = null) {
        viewModelScope.launch {
            // postValue hands the value to the main thread later, so if several states are posted
            // before it runs, observers may only see the last one.
            submitCancelReasonUseCase(reasonID, comment).collect { state ->
                _submitReviewFinishedEvent.postValue(state)
                // States other than Success, Error and Exception only reach the LiveData and
                // trigger no emission.
                when (state) {
                    is DataState.Success -> {
                        // The screen change is emitted one second after the success state is
                        // posted, and this collector stays suspended during that second.
                        delay(1000L)
                        // Branch order matters, since the first match wins. For example, if the
                        // trip is active but was cancelled from accepted status and a rating is
                        // pending, the first branch is skipped and TripCompleted is emitted.
                        when {
                            tripSession.isCanceledFromAcceptedStatus().not()
                                    && tripSession.isInActiveTrip() -> {
                                tripStatusSharedFlowEmitter.emit(
                                    MainViewState.InTripStatus(
                                        TripStatus.FINISHED
                                    )
                                )
                            }
                            tripSession.hasPendingTripRating() -> {
                                tripStatusSharedFlowEmitter.emit(MainViewState.TripCompleted)
                            }
                            else -> {
                                tripStatusSharedFlowEmitter.emit(MainViewState.Main)
                            }
                        }
                    }
                    is DataState.Error -> {
                        // emit suspends this collector until the shared flow accepts the value, so
                        // a full buffer delays handling of later states.
                        errorStatusSharedFlowEmitter.emit(
                            ErrorHandler(
                                yError = state.yError,
                                melrivoVTC = melrivoVTC,
                            )
                        )
                    }
                    is DataState.Exception -> {
                        errorStatusSharedFlowEmitter.emit(
                            ErrorHandler(
                                exception = state.exception,
                                melrivoVTC = melrivoVTC,
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun loadCancelReasons() {
        viewModelScope.launch {
            // Setting value directly requires the main thread, which holds because viewModelScope
            // dispatches on the main dispatcher. onEach publishes each state before collect
            // handles errors.
            getCancelReasonsUseCase.invoke()
                .onEach { state -> _cancelReasonsLiveData.value = Event(state) }
                .collect { state ->
                    when (state) {
                        is DataState.Error -> {
                            errorStatusSharedFlowEmitter.emit(
                                ErrorHandler(
                                    yError = state.yError,
                                    melrivoVTC = melrivoVTC,
                                )
                            )
                        }
                        is DataState.Exception -> {
                            errorStatusSharedFlowEmitter.emit(
                                ErrorHandler(
                                    exception = state.exception,
                                    melrivoVTC = melrivoVTC,
                                )
                            )
                        }
                        else -> {}
                    }
                }
        }
    }
}
