/*
 * Runs the trip-sharing sheet's logic and exposes results as LiveData of ConsumableEvent. On
 * creation it starts collecting the sharing status flow and reposts each status. A share click
 * first sends an analytic, then collects the sharing flow and turns each successful result into a
 * chooser intent. A stop click only collects the stop flow for its side effects. All coroutines
 * run in viewModelScope and are cancelled when the view model is cleared.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.StopTripSharingUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class TripSharingViewModel(
    private val getTripSharingUseCase: GetTripSharingUseCase,
    private val stopTripSharingUseCase: StopTripSharingUseCase,
    private val observeTripSharingStatusUseCase: ObserveTripSharingStatusUseCase,
    private val tripSharingAnalyticsProcessor: TripSharingAnalyticsProcessor,
) : BaseViewModel2() {

    /**
     * postValue lets collectors on any thread publish. Several posts made before the main thread
     * runs collapse to the last one.
     */
    private val _shareIntent: MutableLiveData<ConsumableEvent<Intent>> = MutableLiveData()
    val shareIntentData: LiveData<ConsumableEvent<Intent>> = _shareIntent

    private val _tripStatus: MutableLiveData<ConsumableEvent<TripSharingStatus>> = MutableLiveData()
    val tripStatus: LiveData<ConsumableEvent<TripSharingStatus>> = _tripStatus

    /**
     * Collection starts at construction, not on observe, so a status arriving before the view
     * subscribes is kept as the latest value.
     */
    init {
        observeTripSharingStatus()
    }

    fun handleStopTripSharingClick() {
        viewModelScope.launch {
            // collect() with no action just drives the flow to completion. Any result it emits is
            // discarded here.
            stopTripSharingUseCase
                .stopSharing()
                .collect()
        }
    }

    fun handleTripSharingClicked(title: String, text: String) {

        viewModelScope.launch {
            // The analytic is sent before the link is fetched, so it is recorded even when no link
            // is produced.
            tripSharingAnalyticsProcessor.sendAnalyticEventShareRideDetailsWithMoreContactsButtonPressed()

            getTripSharingUseCase
                .observeTripSharing()
                .collect {
                    // Only a successful result yields a link to share
                    if (it is DataState.Success) {
                        val url = it.data.url
                        // Text and url are joined with one space. For example, text "T" and url
                        // "U" give "T U". Every Success emission posts a new chooser.
                        createShareChooser(title, "$text $url")
                    }
                }
        }
    }

    private fun observeTripSharingStatus() {
        viewModelScope.launch {
            observeTripSharingStatusUseCase
                .getStatusFlow()
                .collect {
                    _tripStatus.postValue(ConsumableEvent(it))
                }
        }
    }

    fun sendAnalyticsWhenDestroyedView() {
        viewModelScope.launch {
            // This is launched rather than sent synchronously. A view model cleared at the same
            // moment cancels it.
            tripSharingAnalyticsProcessor.sendAnalyticEventCloseRideSharingOptions()
        }
    }

    private fun createShareChooser(title: String, text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // The chooser gets a null title. The title still travels inside the wrapped intent as
        // EXTRA_TITLE.
        val shareIntent = Intent.createChooser(intent, null)
        _shareIntent.postValue(ConsumableEvent(shareIntent))
    }
}
